/*
 * Checks that FinishActivityAction finishes only when given the Activity itself. A ContextWrapper
 * around the activity and its application context are both tried first, and neither finishes it.
 */
package app.news.ui

import android.content.ContextWrapper
import com.altavex.gaon.activity.AboutActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FinishActivityActionTest {
    @Test
    fun closeFinishesOnlyWhenTheContextIsTheActivityItself() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).get()
        FinishActivityAction(ContextWrapper(activity)).invoke()
        FinishActivityAction(activity.applicationContext).invoke()
        assertFalse(activity.isFinishing)
        // Only this call, with the Activity as the Context, turns isFinishing true.
        FinishActivityAction(activity).invoke()
        assertTrue(activity.isFinishing)
    }
}
