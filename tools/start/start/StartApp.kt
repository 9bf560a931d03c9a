/*
 * Runs as a JUnit test under Robolectric to launch one activity against the local stub server. It
 * starts the server, builds an intent for the named class in com.altavex.gaon.activity and
 * optionally attaches a DATA extra. It then sets the activity up, settles it and prints its texts,
 * and saves a screenshot. The finally block stops the server even when the class is unknown or
 * setup throws. The qualifiers fix the screen at 360x640 dp at xhdpi, which gives 720x1280 px
 * screenshots. Native graphics mode makes drawing produce real pixels.
 */
package start

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.StubServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

/**
 * Starts the app in its host: the stub server, then one activity under Robolectric
 * (-Dactivity=MainActivity by default; -Ddata=JSON gives the DATA extra, which for TrackActivity and
 * NewsActivity defaults to the first item of the stub server's feed). Prints the texts on screen and
 * saves a PNG of the window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val server = StubServer.start()
        try {
            val name = System.getProperty("activity", "MainActivity")
            // Class.forName throws for an unknown activity name. On the next line a -Ddata value
            // wins over the default, and when both are absent no extra is added.
            val intent = Intent(ApplicationProvider.getApplicationContext(), Class.forName("com.altavex.gaon.activity.$name"))
            (System.getProperty("data") ?: defaultData(name))?.let { intent.putExtra("DATA", it) }
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // The default of 3000 ms is longer than settle's own default; a non-numeric value
            // makes toLong throw.
            Screen.settle(activity, System.getProperty("settle", "3000").toLong())
            println("== texts on screen of $name:")
            Screen.texts(activity).forEach { println("  $it") }
            // For example, -Dactivity=NewsActivity writes target/screenshots/NewsActivity.png,
            // relative to the working directory.
            val file = Screen.screenshot(activity, File(System.getProperty("screenshot.dir", "target/screenshots"), "$name.png"))
            println("== screenshot: ${file.absolutePath}")
        } finally {
            server.stop()
        }
    }

    /**
     * Only TrackActivity and NewsActivity get a default; any other name returns null, so no DATA
     * extra is set.
     */
    private fun defaultData(activity: String): String? {
        val feed = when (activity) {
            "TrackActivity" -> "charts.json"
            "NewsActivity" -> "news.json"
            else -> return null
        }
        // Unlike StubServer.start, nothing supplies a default folder here, so stubs.data must be
        // set when one of these two activities is started without -Ddata.
        val json = JSONObject(String(Files.readAllBytes(Paths.get(System.getProperty("stubs.data")).resolve(feed)), Charsets.UTF_8))
        // the first item of the first section
        return json.getJSONArray(json.keys().next()).getJSONObject(0).toString()
    }
}
