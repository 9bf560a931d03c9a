/*
 * Starts the About screen and waits for it to settle. It checks that the screen shows exactly the
 * title, the version line and the disclaimer, and that a click then finishes the activity.
 */
package com.altavex.gaon

import com.altavex.gaon.activity.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.Screen

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AboutActivityTest {
    @Test
    fun showsTitleVersionAndDisclaimerAndBackFinishes() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        Screen.settle(activity, 200)
        val disclaimer = activity.getString(R.string.label_disclaimer)
        assertEquals(setOf("About", "Version 3.0.1", disclaimer), Screen.texts(activity).toSet())
        assertFalse(activity.isFinishing)
        // The default click target ends the activity, so isFinishing turns true.
        click(activity)
        assertTrue(activity.isFinishing)
    }
}
