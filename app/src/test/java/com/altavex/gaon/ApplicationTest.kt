/*
 * Checks what starting the application sets up: the shared instance, crash collection turned on,
 * and the name dictionary used for lookup and formatting.
 */
package com.altavex.gaon

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApplicationTest {
    @Test
    fun startBuildsTheDictionaryTurnsCrashCollectionOnAndRegistersTheInstance() {
        val app = RuntimeEnvironment.getApplication() as Application
        assertSame(app, Application.instance)
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        assertEquals("아이유", app.getDictionaryValue("IU"))
        // a name the dictionary lacks stands as it is
        assertEquals("Latto", app.getDictionaryValue("Latto"))
        // The input is split on commas and each part is trimmed, so the space before the third
        // name is dropped. Only names the dictionary knows change.
        assertEquals("아이유, Latto, 에스파", app.formatArtists("IU,Latto, aespa"))
    }
}
