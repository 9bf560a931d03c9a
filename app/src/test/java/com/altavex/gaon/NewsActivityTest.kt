/*
 * Opens the news reader with a JSON item in the DATA extra. It checks the loaded page, the style
 * injection, sharing and closing, and that nothing shows when the extra is absent.
 */
package com.altavex.gaon

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.news.ui.InjectCssWebViewClient
import app.news.ui.NewsDetailScreen
import com.altavex.gaon.activity.NewsActivity
import com.altavex.gaon.model.NewsItem
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.Screen

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsActivityTest {
    private val item = NewsItem("New releases", "http://localhost:18080/images/news-2.png", "Five albums", "http://localhost:18080/articles/releases", "2026-12-13")

    private fun launch(intent: Intent) = Robolectric.buildActivity(NewsActivity::class.java, intent).setup().get().also { Screen.settle(it, 500) }

    @Test
    fun readerLoadsTheLinkWithTheCssAndSharesAndCloses() {
        val activity = launch(Intent(ApplicationProvider.getApplicationContext(), NewsActivity::class.java)
            .putExtra("DATA", Moshi.Builder().build().adapter(NewsItem::class.java).toJson(item)))
        // The only texts are the screen title and the ad label; the article itself is inside the
        // WebView.
        assertEquals(listOf("News", "Ad 320x50"), Screen.texts(activity))
        val webView = views(activity.window.decorView).filterIsInstance<WebView>().single()
        assertEquals(item.link, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        (shadowOf(webView).webViewClient as InjectCssWebViewClient).onPageFinished(webView, item.link)
        // onPageFinished is called by hand. The evaluated script must place the CSS from
        // getHideChromeCss in a template literal assigned to style.textContent.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("style.textContent = `${NewsDetailScreen.getHideChromeCss()}`"))

        // The empty-text test reaches two buttons: index 1 shares, and the default target closes
        // the screen.
        click(activity, 1) { it.isEmpty() }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share intent carries the link as its text and the item's title as its title.
        assertEquals(item.link, share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(item.title, share.getStringExtra(Intent.EXTRA_TITLE))

        assertFalse(activity.isFinishing)
        click(activity) { it.isEmpty() }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutDataTheScreenStaysEmpty() {
        val activity = launch(Intent(ApplicationProvider.getApplicationContext(), NewsActivity::class.java))
        // Without DATA the screen shows no texts at all, not even the title or the ad label.
        assertEquals(emptyList<String>(), Screen.texts(activity))
    }
}
