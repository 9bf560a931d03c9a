package app.work.delay;

import g4.p_2;

import java.util.HashMap;
import java.util.Map;

import y3.j_2;
import y3.q_2;

/**
 * Keeps at most one pending runnable per work id in c, keyed by work.a.
 */
public class DelayedWorkTracker {
    static final String d = j_2.f("DelayedWorkTracker");
    final b_2 a;
    private final q_2 b;
    private final Map c;

    public DelayedWorkTracker(b_2 scheduler, q_2 runnableScheduler) {
        this.a = scheduler;
        this.b = runnableScheduler;
        this.c = new HashMap();
    }

    /**
     * Any earlier runnable for work.a is replaced. The delay is work.a() minus the current time,
     * e.g. 10000 - 9000 = 1000 ms. A time already past gives a negative delay.
     */
    public void a(p_2 work) {
        // drop any runnable still pending for the same work
        Runnable runnable = (Runnable) this.c.remove(work.a);
        if (runnable != null) {
            this.b.b(runnable);
        }
        Runnable delayedRunnable = new Runnable() {
            @Override
            public void run() {
                j_2.c().a(DelayedWorkTracker.d, String.format("Scheduling work %s", work.a));
                DelayedWorkTracker.this.a.a(work);
            }
        };
        // The entry stays in c after the runnable runs; only b(id) or a later a() for the same id
        // removes it.
        this.c.put(work.a, delayedRunnable);
        this.b.a(work.a() - System.currentTimeMillis(), delayedRunnable);
    }

    public void b(String id) {
        Runnable runnable = (Runnable) this.c.remove(id);
        if (runnable != null) {
            this.b.b(runnable);
        }
    }
}
