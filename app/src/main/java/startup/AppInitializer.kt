/*
 * Stores the application where ApiClient reads it to resolve its base URLs.
 */
package startup

import com.altavex.gaon.Application

object AppInitializer {
    /** Makes the application reachable through Application.instance. */
    fun init(app: Application) {
        Application.instance = app
    }
}
