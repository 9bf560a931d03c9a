/*
 * Drives DelayedWorkTracker against a real WorkManager whose executors run tasks on the calling
 * thread. PendingRunnables serves as the RunnableScheduler, so the test can inspect each runnable,
 * run it by hand or drop it. The single test covers the delay, the replacement of a pending run, a
 * completed run and a cancellation.
 */
package app.work.delay

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.RunnableScheduler
import androidx.work.WorkInfo
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class CountingWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result = Result.success()
}

/** Keeps what it is given to run, with its delay, until it is cancelled. */
private class PendingRunnables : RunnableScheduler {
    val pending = mutableMapOf<Runnable, Long>()

    override fun scheduleWithDelay(delayInMillis: Long, runnable: Runnable) {
        pending[runnable] = delayInMillis
    }

    override fun cancel(runnable: Runnable) {
        pending.remove(runnable)
    }
}

@RunWith(RobolectricTestRunner::class)
class DelayedWorkTrackerTest {
    /**
     * Runs each task on the calling thread, so database writes and scheduling are finished before
     * the next line runs.
     */
    private val direct = Executor { it.run() }
    private val configuration = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
    /**
     * Registered as the delegate, so code that asks for the WorkManager instance gets this one.
     */
    private val workManager = WorkManagerImpl(ApplicationProvider.getApplicationContext(), configuration, WorkManagerTaskExecutor(direct), true)
        .also { WorkManagerImpl.setDelegate(it) }
    private val runnables = PendingRunnables()
    /**
     * single() fails unless the manager has exactly one GreedyScheduler.
     */
    private val tracker = DelayedWorkTracker(workManager.schedulers.filterIsInstance<GreedyScheduler>().single(), runnables)

    /** A stored one-off work spec that is due one second from now. */
    private fun spec(): WorkSpec = OneTimeWorkRequest.Builder(CountingWorker::class.java).setInitialDelay(1, TimeUnit.SECONDS).build().workSpec
        .also { it.periodStartTime = System.currentTimeMillis(); workManager.workDatabase.workSpecDao().insertWorkSpec(it) }

    @Test
    fun schedulesAfterTheDelayReplacesAPendingRunAndCancels() {
        val spec = spec()
        tracker.schedule(spec)
        val first = runnables.pending.keys.single()
        // The delay is the one-second initial delay minus the time since periodStartTime. After a
        // few milliseconds of setup, it lies just under 1000.
        assertTrue(runnables.pending.getValue(first) in 900..1000)
        tracker.schedule(spec)
        val second = runnables.pending.keys.single()
        // Scheduling the same spec again still leaves one pending runnable, but a different one,
        // so the earlier run was replaced.
        assertNotSame(first, second)

        spec.periodStartTime = 1 // the delay has long passed
        // Removing the runnable before running it, as a fired one would be, leaves the later count
        // to reflect only the next spec.
        runnables.pending.remove(second)
        second.run()
        shadowOf(Looper.getMainLooper()).idle() // the worker starts on the main thread
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.workDatabase.workSpecDao().getState(spec.id))

        val cancelled = spec()
        tracker.schedule(cancelled)
        assertEquals(1, runnables.pending.size)
        tracker.unschedule(cancelled.id)
        // unschedule by id cancels that spec's pending runnable through the same
        // RunnableScheduler.
        assertTrue(runnables.pending.isEmpty())
    }
}
