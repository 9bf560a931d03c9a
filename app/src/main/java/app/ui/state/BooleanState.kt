/*
 * Keeps one boolean setting in Compose state backed by the default shared preferences.
 * rememberBooleanState reads the stored value once per composition, and PreferenceState sends
 * every write to both the state and the preferences.
 */
package app.ui.state

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.preference.PreferenceManager

/** The setting that the translate toggle, the track sheet and the Settings screen share. */
const val KNOWN_STRINGS_KEY = "knownStrings"

/**
 * The shared boolean setting as state: it starts from the stored value, and every change is
 * stored.
 */
@Composable
fun rememberBooleanState(): MutableState<Boolean> {
    val context = LocalContext.current
    return remember {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // An absent key reads as false. A value stored elsewhere while this state is remembered is
        // not picked up here.
        PreferenceState(prefs, mutableStateOf(prefs.getBoolean(KNOWN_STRINGS_KEY, false)))
    }
}

private class PreferenceState(
    private val prefs: SharedPreferences,
    private val state: MutableState<Boolean>
) : MutableState<Boolean> {
    override var value: Boolean
        get() = state.value
        set(value) {
            state.value = value
            // The state changes first so readers recompose at once. apply() then writes the
            // preference asynchronously.
            prefs.edit().putBoolean(KNOWN_STRINGS_KEY, value).apply()
        }

    override fun component1(): Boolean = value

    override fun component2(): (Boolean) -> Unit = { value = it }
}
