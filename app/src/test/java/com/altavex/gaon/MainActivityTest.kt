/*
 * Runs the main screen against StubServer's chart and news feeds, then reads the on-screen texts.
 * The tests cover the first chart, a failed load, drawer navigation, chart and news cards, the
 * translate toggle, duplicate news entries and the ad banner. Each test starts its own server and
 * stops it afterwards.
 */
package com.altavex.gaon

import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import com.altavex.gaon.activity.AboutActivity
import com.altavex.gaon.activity.MainActivity
import com.altavex.gaon.activity.NewsActivity
import com.altavex.gaon.activity.TrackActivity
import com.altavex.gaon.model.ChartItem
import com.altavex.gaon.model.NewsItem
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.squareup.moshi.Moshi
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.ui.chart.chartItemCard
import chart.ChartType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.Screen
import stubs.StubServer
import java.nio.file.Files
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    /**
     * The field is nullable so a test that stops the server itself can clear it, and stopServer
     * then does nothing.
     */
    private var server: StubServer? = StubServer.start()

    @After
    fun stopServer() {
        server?.stop()
    }

    /**
     * Each launch settles before returning, so the feed answers are on screen when the texts are
     * read.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Screen.settle(it, 1500) }

    /**
     * The click uses a test that accepts only empty text, which reaches the drawer button.
     */
    private fun openDrawer(activity: MainActivity) = click(activity) { it.isEmpty() }

    @Test
    fun showsTheFirstChartUnderItsName() {
        val texts = Screen.texts(launch())
        // single also checks that exactly one text ends in Chart.
        assertEquals("Digital Chart", texts.single { it.endsWith("Chart") })
        assertTrue(texts.containsAll(listOf("Love wins all", "Jung Kook, Latto", "Andrew Watt, Cirkut", "Supernova")))
    }

    @Test
    fun failedLoadLeavesTheAppNameAndNoList() {
        server!!.stop()
        server = null
        val texts = Screen.texts(launch())
        // With no server the feed stays unset, so only the app name and the ad label remain, in
        // that order.
        assertEquals(listOf("Chart News", "Ad 320x50"), texts)
    }

    @Test
    fun drawerListsEverySectionAndSwitchesListAndTitle() {
        val activity = launch()
        assertFalse("About" in Screen.texts(activity))
        openDrawer(activity)
        assertTrue(Screen.texts(activity).containsAll(listOf("Digital Chart", "Album Chart", "Headlines", "Interviews", "About")))
        clickText(activity, "Album Chart")
        var texts = Screen.texts(activity)
        // About appears only inside the drawer, so its absence shows the drawer closed after the
        // click.
        assertFalse("the drawer closes", "About" in texts)
        assertEquals("Album Chart", texts.single { it.endsWith("Chart") })
        assertTrue("The Winning" in texts && "Love wins all" !in texts)
        openDrawer(activity)
        clickText(activity, "Interviews")
        texts = Screen.texts(activity)
        assertTrue(texts.containsAll(listOf("Interviews", "Behind the producers", "On tour")))
        openDrawer(activity)
        clickText(activity, "About")
        // About does not switch the list; it starts AboutActivity instead.
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun chartCardsShowRankChangeAndOpenTheTrack() {
        val activity = launch()
        val texts = Screen.texts(activity)
        // rank, change badge, title, artists, producers
        assertEquals(listOf("2", "-1", "Seven (feat. Latto)", "Jung Kook, Latto", "Andrew Watt, Cirkut"), texts.subList(5, 10))
        // Each card adds five texts, beginning at index 0, so the change badges sit at 1, 6, 11
        // and 16. A change of zero shows as a dash, as the card test further down also shows.
        assertEquals(listOf("+3", "-1", "-", "-2"), listOf(texts[1], texts[6], texts[11], texts[16]))
        clickText(activity, "Seven (feat. Latto)")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TrackActivity::class.java.name, started.component!!.className)
        // The tapped card's item travels as JSON in the DATA extra, and decoding it gives back the
        // artist array.
        val item = Moshi.Builder().build().adapter(ChartItem::class.java).fromJson(started.getStringExtra("DATA")!!)!!
        assertEquals(listOf("Jung Kook", "Latto"), item.artists.toList())
    }

    @Test
    fun chartCardFollowsANewItemInTheSameSlot() {
        val activity = launch()
        fun item(title: String, artist: String, producer: String) =
            ChartItem(title, arrayOf(artist), null, null, ChartType.DIGITAL, 1, null, 0, arrayOf(producer), arrayOf())
        val shown = mutableStateOf(item("Love wins all", "IU", "Seo Dong Hwan"))
        // The content is replaced by one card bound to state, so changing the state must redraw
        // that same card.
        activity.setContent { chartItemCard(shown.value, isKoreanOnly = true) }
        Screen.settle(activity, 300)
        assertTrue("아이유" in Screen.texts(activity))
        shown.value = item("Supernova", "aespa", "Kenzie")
        Screen.settle(activity, 300)
        // All five texts follow the new item, including the artist passed through the dictionary.
        // A card that kept remembered values from the first item would fail here.
        assertEquals(listOf("1", "-", "Supernova", "에스파", "Kenzie"), Screen.texts(activity))
    }

    @Test
    fun translateToggleFlipsNamesThroughTheDictionaryAndStoresTheSetting() {
        val activity = launch()
        // Index 1 with the empty-text test reaches the translate toggle.
        click(activity, 1) { it.isEmpty() }
        val texts = Screen.texts(activity)
        // Single names and each part of a joined artist list are looked up. Unknown names stay as
        // they are.
        assertTrue("$texts", texts.containsAll(listOf("아이유", "서동환", "정국, Latto", "에스파", "Kenzie")))
        // The toggle writes the same key that rememberBooleanState reads.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("knownStrings", false))
        click(activity, 1) { it.isEmpty() }
        assertTrue("IU" in Screen.texts(activity))
    }

    @Test
    fun newsCardsOpenTheReaderWithTheItem() {
        val activity = launch()
        openDrawer(activity)
        clickText(activity, "Headlines")
        assertTrue(Screen.texts(activity).containsAll(listOf("Chart week in review", "2026-12-14", "The digital chart keeps its leader for a third week.")))
        clickText(activity, "New releases")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NewsActivity::class.java.name, started.component!!.className)
        // The reader receives the whole item as JSON, link included.
        val item = Moshi.Builder().build().adapter(NewsItem::class.java).fromJson(started.getStringExtra("DATA")!!)!!
        assertEquals("http://localhost:18080/articles/releases", item.link)
    }

    @Test
    fun newsEntriesSharingTitleAndDateBothShow() {
        server!!.stop()
        val data = Files.createTempDirectory("feeds")
        val given = Paths.get(System.getProperty("stubs.data"))
        Files.copy(given.resolve("charts.json"), data.resolve("charts.json"))
        val story = """{"title":"Same story","image":"","description":"%s","link":"http://localhost:18080/articles/%s","date":"2026-12-14"}"""
        // The two entries share title and date and differ only in description and link.
        Files.writeString(data.resolve("news.json"), """{"Headlines":[${story.format("From one source", "one")},${story.format("From another", "another")}]}""")
        System.setProperty("stubs.data", data.toString())
        try {
            server = StubServer.start()
        } finally {
            // The property is restored even if the start fails, so later tests read the original
            // data.
            System.setProperty("stubs.data", given.toString())
        }
        val activity = launch()
        openDrawer(activity)
        clickText(activity, "Headlines")
        // Both entries show, so the list keeps entries whose title and date match.
        assertTrue(Screen.texts(activity).containsAll(listOf("From one source", "From another")))
    }

    @Test
    fun adBannerIsABannerWithTheAppsUnitLoadedOnce() {
        val activity = launch()
        val ad = views(activity.window.decorView).filterIsInstance<AdView>().single()
        assertSame(AdSize.BANNER, ad.adSize)
        assertEquals(activity.getString(R.string.banner_ad_unit_id_main), ad.adUnitId)
        // There is exactly one banner, of standard size, using the unit id from resources, and it
        // is loaded only once per launch.
        assertEquals(1, ad.loadCount)
    }
}

/** The views of the tree, depth first. */
fun views(view: View): List<View> =
    listOf(view) + (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList())
