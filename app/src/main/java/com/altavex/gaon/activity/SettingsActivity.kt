/*
 * Fills the SingleFragmentActivity container with a SettingsFragment and titles the toolbar from
 * the settings string resource.
 */
package com.altavex.gaon.activity

import androidx.fragment.app.Fragment
import com.altavex.gaon.R
import settings.SettingsFragment

class SettingsActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        return SettingsFragment()
    }

    override val screenTitle: String
        get() = getString(R.string.title_activity_settings)
}
