package app.work.delay;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.background.greedy.GreedyScheduler;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps at most one pending runnable per work id in runnables, keyed by work.id.
 */
public class DelayedWorkTracker {
    static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    final GreedyScheduler scheduler;
    private final RunnableScheduler runnableScheduler;
    private final Map runnables;

    public DelayedWorkTracker(GreedyScheduler scheduler, RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.runnables = new HashMap();
    }

    /**
     * Any earlier runnable for work.id is replaced. The delay is work.calculateNextRunTime() minus
     * the current time, e.g. 10000 - 9000 = 1000 ms. A time already past gives a negative delay.
     */
    public void schedule(WorkSpec work) {
        // drop any runnable still pending for the same work
        Runnable runnable = (Runnable) this.runnables.remove(work.id);
        if (runnable != null) {
            this.runnableScheduler.cancel(runnable);
        }
        Runnable delayedRunnable = new Runnable() {
            @Override
            public void run() {
                Logger.get().debug(DelayedWorkTracker.TAG, String.format("Scheduling work %s", work.id));
                DelayedWorkTracker.this.scheduler.schedule(work);
            }
        };
        // The entry stays in runnables after the runnable runs; only unschedule(id) or a later
        // schedule() for the same id removes it.
        this.runnables.put(work.id, delayedRunnable);
        this.runnableScheduler.scheduleWithDelay(work.calculateNextRunTime() - System.currentTimeMillis(), delayedRunnable);
    }

    public void unschedule(String id) {
        Runnable runnable = (Runnable) this.runnables.remove(id);
        if (runnable != null) {
            this.runnableScheduler.cancel(runnable);
        }
    }
}
