/*
 * Drives the settings screen under Robolectric. It checks the screen's texts and its up
 * affordance, then flips the single switch by clicking the first list row. It then checks the
 * stored preference, and checks that a main screen created afterwards against the stub server
 * shows the expected name. Last, it checks that the window's image button finishes the activity.
 * The settings activity stays alive throughout, so the final click still reaches it after the main
 * screen has run.
 */
package com.altavex.gaon

import android.widget.ImageButton
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SwitchCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.altavex.gaon.activity.MainActivity
import com.altavex.gaon.activity.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.Screen
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsActivityTest {
    @Test
    fun switchStoresTheSettingThatTheMainScreenStartsWithAndUpFinishes() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        Screen.settle(activity, 300)
        assertEquals(listOf("Settings", "Known names", activity.getString(R.string.pref_known_strings_summary)), Screen.texts(activity))
        assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        // Looked up afresh at each use, so the check after the click reads whatever switch the
        // view tree holds then; single() fails unless there is exactly one.
        fun switch() = views(activity.window.decorView).filterIsInstance<SwitchCompat>().single()
        assertFalse(switch().isChecked)
        // Clicks the first row's view, not the switch itself; the assertions below show that this
        // both toggles the switch and writes true under the knownStrings key.
        views(activity.window.decorView).filterIsInstance<RecyclerView>().single().getChildAt(0).performClick()
        Screen.settle(activity, 300)
        assertTrue(switch().isChecked)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("knownStrings", false))

        // The main screen is created only after the preference is written, so what it shows
        // reflects the stored value; the server is stopped in finally so a failed assertion does
        // not leave it running.
        val server = StubServer.start()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            Screen.settle(main, 1500)
            assertTrue("아이유" in Screen.texts(main))
        } finally {
            server.stop()
        }

        views(activity.window.decorView).filterIsInstance<ImageButton>().single().performClick()
        assertTrue(activity.isFinishing)
    }
}
