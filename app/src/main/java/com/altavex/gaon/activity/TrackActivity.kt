/*
 * Shows one chart entry, sent as JSON in the "DATA" extra, and searches the iTunes service for it.
 * ChartItemScreen receives the parsed item and a mutable state. The search runs on an IO thread,
 * and its first result is written to that state on the main thread so the screen recomposes with
 * it. A missing or unparsable extra draws nothing and skips the search.
 */
package com.altavex.gaon.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import api.ApiClient
import com.altavex.gaon.model.ChartItem
import com.altavex.gaon.network.model.iTunesServiceResponse
import com.squareup.moshi.Moshi
import app.news.ui.ChartItemScreenKt.ChartItemScreen
import androidx.compose.runtime.currentComposer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import j0.j_2

class TrackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val moshi = Moshi.Builder().build()
        val moshiAdapter = moshi.adapter(ChartItem::class.java)

        val dataExtra = intent.getStringExtra("DATA")
        val chartItem = runCatching { moshiAdapter.fromJson(dataExtra.orEmpty()) }.getOrNull()

        val iTunesResult = mutableStateOf<Any?>(null)

        // Passing 0 for both animations turns off the opening transition.
        overridePendingTransition(0, 0)
        setContent {
            if (chartItem != null) {
                ChartItemScreen(chartItem, iTunesResult, currentComposer as j_2, 0, 0)
            }
        }

        if (chartItem != null) {
            // Parenthesized parts of the title are left out of the search
            val filter = Regex("\\(.+?\\)")
            val titleNoParens = chartItem.title.replace(filter, "")
            // For the title "Song (feat. X)" and artists ["A", "B"], the term is "Song  A,B", with
            // two spaces where the parenthesized part was removed.
            val searchTerm = "$titleNoParens ${chartItem.artists.joinToString(",")}"
            ApiClient
                .iTunesService()
                .search(searchTerm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> updateResult(iTunesResult, response) }) { throwable ->
                    logError(
                        throwable
                    )
                }
        }
    }

    companion object {
        private const val TAG = "TrackActivity"

        val DISMISS_THRESHOLD = 0.3

        private fun updateResult(result: MutableState<Any?>, response: iTunesServiceResponse) {
            // With zero results the state keeps its previous value, null here, so the screen gets
            // no iTunes data.
            if (response.resultCount > 0) {
                result.value = response.results[0]
            }
        }

        private fun logError(throwable: Throwable) {
            Log.d(TAG, "Error querying Apple Music", throwable)
        }
    }
}
