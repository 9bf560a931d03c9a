/*
 * Exercises the Moshi adapters for chart items, news items and the search response: reading,
 * writing back, and the errors for required values that are missing or null.
 */
package com.altavex.gaon

import chart.ChartType
import com.altavex.gaon.model.ChartItem
import com.altavex.gaon.model.ChartItemJsonAdapter
import com.altavex.gaon.model.NewsItem
import com.altavex.gaon.network.model.iTunesServiceResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonAdaptersTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun chartItemKeepsNullsSkipsUnknownKeysAndWritesBack() {
        val adapter = moshi.adapter(ChartItem::class.java)
        assertTrue(adapter.toString().contains("ChartItem"))
        // The extra key holds nested JSON that the adapter skips. image and score are absent and
        // read as null, while album is an explicit null.
        val json = """{"title":"T","extra":{"a":[1]},"artists":["A","B"],"album":null,"type":"STREAMING","ranking":2,"change":-1,"producers":[],"distributors":["D"]}"""
        val item = adapter.fromJson(json)!!
        assertEquals(listOf("T", listOf("A", "B"), null, null, ChartType.STREAMING, 2, null, -1), listOf(item.title, item.artists.toList(), item.album, item.image, item.type, item.ranking, item.score, item.change))
        // serializeNulls writes all ten fields in declaration order, with absent values as null,
        // and the unknown key is gone.
        assertEquals("""{"title":"T","artists":["A","B"],"album":null,"image":null,"type":"STREAMING","ranking":2,"score":null,"change":-1,"producers":[],"distributors":["D"]}""",
            adapter.serializeNulls().toJson(item))
    }

    @Test
    fun newsItemAndSearchResponseRoundTrip() {
        val news = NewsItem("T", "I", "D", "L", "2026-12-01")
        val newsAdapter = moshi.adapter(NewsItem::class.java)
        // The round trip compares equal because NewsItem is a data class with all five fields in
        // its constructor.
        assertEquals(news, newsAdapter.fromJson(newsAdapter.toJson(news)))
        val response = moshi.adapter(iTunesServiceResponse::class.java).fromJson(
            """{"resultCount":1,"results":[{"wrapperType":"track","artistName":"A","trackName":"T","trackViewUrl":"V","artworkUrl100":"W"}]}""")!!
        assertEquals(1, response.resultCount)
        assertEquals(listOf("A", "T", "V", "W"), response.results.single().let { listOf(it.artistName, it.trackName, it.trackViewUrl, it.artworkUrl100) })
        // wrapperType is read past and not written back, so the result type keeps no such field.
        assertEquals("""{"resultCount":1,"results":[{"artistName":"A","trackName":"T","trackViewUrl":"V","artworkUrl100":"W"}]}""",
            moshi.adapter(iTunesServiceResponse::class.java).toJson(response))
    }

    @Test
    fun missingOrNullRequiredFieldsFail() {
        fun message(block: () -> Unit) = assertThrows(JsonDataException::class.java) { block() }.message
        // ranking is still required when every other field is present. The reported path names the
        // object, not the field.
        assertEquals("Required value 'ranking' missing at \$",
            message { ChartItemJsonAdapter(moshi).fromJson("""{"title":"T","artists":[],"type":"ALBUM","change":0,"producers":[],"distributors":[]}""") })
        assertEquals("Non-null value 'title' was null at \$.title", message { moshi.adapter(ChartItem::class.java).fromJson("""{"title":null}""") })
        assertEquals("Required value 'link' missing at \$",
            message { moshi.adapter(NewsItem::class.java).fromJson("""{"title":"T","image":"I","description":"D","date":"X"}""") })
        // The error names index 1 although the array holds one element, because the path has
        // already moved past that element.
        assertEquals("Required value 'trackViewUrl' missing at \$.results[1]",
            message { moshi.adapter(iTunesServiceResponse::class.java).fromJson("""{"resultCount":1,"results":[{"artistName":"A","trackName":"T"}]}""") })
        // resultCount is a plain int, so an explicit null fails with the reader's type error
        // rather than a Non-null message.
        assertEquals("Expected an int but was NULL at path \$.resultCount",
            message { moshi.adapter(iTunesServiceResponse::class.java).fromJson("""{"resultCount":null}""") })
        // A top-level JSON null reads as null instead of throwing.
        assertNull(moshi.adapter(NewsItem::class.java).fromJson("null"))
    }
}
