/*
 * Tests the track detail screen against the stub server. Each test builds a chart item, serialises
 * it to JSON into the DATA extra and launches the activity. It then inspects the requests the
 * server logged, the Compose texts, the intents the activity starts and how the activity reacts to
 * vertical drags. JUnit creates a fresh instance per test, so each test gets its own server, which
 * After stops.
 */
package com.altavex.gaon

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import chart.ChartType
import com.altavex.gaon.activity.TrackActivity
import com.altavex.gaon.model.ChartItem
import com.squareup.moshi.Moshi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.Screen
import stubs.StubServer
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrackActivityTest {
    private val server = StubServer.start()

    @After
    fun stopServer() = server.stop()

    // Coil keeps what it loaded across tests: each test that looks for an image request loads its own image.
    private fun launch(title: String, vararg artists: String, image: String = "cover-3.png"): TrackActivity {
        // The image URL points at the stub server, so loading it shows up in server.requests; the
        // other positional values feed the asserted texts, e.g. 2 and -1 come out as the first two
        // texts.
        val item = ChartItem(title, arrayOf(*artists), null, "http://localhost:18080/images/$image", ChartType.DIGITAL, 2, null, -1, arrayOf("Kenzie"), arrayOf())
        val intent = Intent(ApplicationProvider.getApplicationContext(), TrackActivity::class.java)
            .putExtra("DATA", Moshi.Builder().build().adapter(ChartItem::class.java).toJson(item))
        return Robolectric.buildActivity(TrackActivity::class.java, intent).setup().get().also { Screen.settle(it, 1500) }
    }

    /**
     * Keeps only search requests and URL-decodes everything after term=, so plus signs come back
     * as spaces; any parameter that followed term would stay attached to the result.
     */
    private fun searchTerms() = server.requests.filter { it.startsWith("/itunes/search") }
        .map { URLDecoder.decode(it.substringAfter("term="), "UTF-8") }

    /**
     * Takes the next intent the application started from Robolectric's record; each call consumes
     * one, and it is null when nothing was started.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun searchesWithoutTheParenthesisedPartAndShowsTheFoundArtworkAndTheCard() {
        val activity = launch("Seven (feat. Latto)", "Jung Kook", "Latto")
        // The parenthesised part is cut but the space before it stays, one more space separates
        // title from artists, and the artists are joined by commas without spaces: hence the two
        // spaces.
        assertEquals(listOf("Seven  Jung Kook,Latto"), searchTerms())
        // Passing the request list as the message prints it on failure; the 600x600 artwork is the
        // search result's image, not the item's cover.
        assertTrue(server.requests.toString(), "/images/artwork-2-600x600.png" in server.requests)
        // On screen the artists are joined with comma and space, unlike in the search term.
        assertEquals(listOf("2", "-1", "Seven (feat. Latto)", "Jung Kook, Latto", "Kenzie", "Listen"), Screen.texts(activity))
    }

    @Test
    fun twoParenthesisedPartsAreBothLeftOutOfTheTerm() {
        launch("Love wins all (Live) (Remix)", "IU")
        // Removing both parts leaves the space before each of them, and the separator adds a
        // third: three spaces before the artist.
        assertEquals(listOf("Love wins all   IU"), searchTerms())
        assertTrue("/images/artwork-1-600x600.png" in server.requests)
    }

    @Test
    fun listenOffersAppleMusicYouTubeMusicAndSpotify() {
        val activity = launch("Supernova", "aespa", image = "cover-2.png")
        clickText(activity, "Listen")
        assertTrue(Screen.texts(activity).containsAll(listOf("Apple Music", "YouTube Music", "Spotify")))
        clickText(activity, "Apple Music")
        nextStarted().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            // The first option opens the result's track link with a plain view intent.
            assertEquals("http://localhost:18080/tracks/3", it.dataString)
        }
        clickText(activity, "YouTube Music")
        nextStarted().let {
            // Both remaining options send a play-from-search intent whose query is the title plus
            // the Hangul artist name rather than the name passed in; this one leaves the component
            // unset for the system to resolve, the next one names an app component.
            assertEquals("android.media.action.MEDIA_PLAY_FROM_SEARCH", it.action)
            assertEquals("Supernova 에스파", it.getStringExtra("query"))
            assertNull(it.component)
        }
        clickText(activity, "Spotify")
        nextStarted().let {
            assertEquals("Supernova 에스파", it.getStringExtra("query"))
            assertEquals("com.spotify.music/.MainActivity", it.component!!.flattenToShortString())
        }
    }

    @Test
    fun withoutAResultTheSheetShowsTheItemsImageAndNoAppleMusic() {
        val activity = launch("The Winning", "IU")
        assertEquals(listOf("The Winning IU"), searchTerms())
        // With no search result the item's own cover is requested instead of artwork.
        assertTrue(server.requests.toString(), "/images/cover-3.png" in server.requests)
        clickText(activity, "Listen")
        val texts = Screen.texts(activity)
        // Without a result only the two search-based options are offered.
        assertTrue(texts.containsAll(listOf("YouTube Music", "Spotify")) && "Apple Music" !in texts)
    }

    private fun drag(activity: TrackActivity, by: Float) {
        val root = activity.window.decorView
        val start = SystemClock.uptimeMillis()
        // One gesture: all three events share the same down time and x of 180, start at y 300 and
        // end by pixels lower, with the move and the up at the same point.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 300f + by, MotionEvent.ACTION_UP to 300f + by)) {
            val event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, 180f, y, 0)
            root.dispatchTouchEvent(event)
            // Returns the event to the platform pool once it has been dispatched.
            event.recycle()
        }
        Screen.settle(activity, 1500)
    }

    @Test
    fun dragPastTheThresholdFinishesAndAShortOneSpringsBack() {
        val activity = launch("The Winning", "IU", image = "cover-1.png")
        // the sheet measures about 976 px here: 0.1 of it is short of 0.3
        drag(activity, 100f)
        assertFalse(activity.isFinishing)
        // 400 px is about 0.41 of the 976 px sheet, past 0.3, so this drag finishes the activity.
        drag(activity, 400f)
        assertTrue(activity.isFinishing)
    }
}
