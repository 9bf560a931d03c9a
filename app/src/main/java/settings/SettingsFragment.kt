/*
 * Shows the preference screen built from R.xml.preferences, opened at rootKey when one is given.
 */
package settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.altavex.gaon.R

class SettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
    }
}
