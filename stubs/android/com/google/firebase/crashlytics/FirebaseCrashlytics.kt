// Stand-in for the crash reporting SDK (not served here): it only remembers whether collection is on.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    /**
     * Starts false here; the real SDK defaults to on.
     */
    var isCrashlyticsCollectionEnabled = false
        private set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCrashlyticsCollectionEnabled = enabled
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
