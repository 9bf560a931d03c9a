/*
 * Loads a JSON object of string pairs from a raw resource into a map when the processor is
 * constructed, then rewrites names through that map. formatArtists splits its input on commas,
 * trims each part and looks each one up.
 */
package processing

import android.content.Context
import com.altavex.gaon.R
import org.json.JSONObject

/**
 * The dictionary of known names that ships with the app (res/raw/known_strings.json), read once.
 */
class StringProcessor(context: Context) {
    private val dictionary: Map<String, String> =
        context.resources.openRawResource(R.raw.known_strings).bufferedReader().use { reader ->
            val json = JSONObject(reader.readText())
            // Each key maps to the value read with getString. A missing resource or malformed JSON
            // throws during construction.
            json.keys().asSequence().associateWith { json.getString(it) }
        }

    /** The dictionary's value for name, or name itself when the dictionary has none. */
    fun getValue(name: String): String = dictionary[name] ?: name

    /** Each comma-separated artist of joined through the dictionary, joined with ", ". */
    fun formatArtists(joined: String): String =
        joined.split(",").joinToString(", ") { getValue(it.trim()) }
}
