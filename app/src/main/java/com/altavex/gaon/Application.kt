/*
 * Sets up process-wide state when the app starts: it reads a saved flag, builds the shared
 * StringProcessor, enables Crashlytics collection, then runs AppInitializer.
 */
package com.altavex.gaon

import androidx.preference.PreferenceManager
import app.ui.state.KNOWN_STRINGS_KEY
import com.google.firebase.crashlytics.FirebaseCrashlytics
import processing.StringProcessor
import startup.AppInitializer

class Application : android.app.Application() {
    override fun onCreate() {
        super.onCreate()
        knownStringsLoaded = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getBoolean(KNOWN_STRINGS_KEY, false)

        stringProcessor = StringProcessor(applicationContext)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        AppInitializer.init(this)
    }

    /**
     * Both lookups delegate to the companion's lateinit stringProcessor, so calling them before
     * onCreate has assigned it throws.
     */
    fun getDictionaryValue(name: String): String = stringProcessor.getValue(name)

    fun formatArtists(joined: String): String = stringProcessor.formatArtists(joined)

    companion object {
        private var knownStringsLoaded = false

        lateinit var stringProcessor: StringProcessor

        lateinit var instance: Application
    }
}
