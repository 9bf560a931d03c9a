/*
 * Shows a Compose screen built from two stores, observing each store's items as state so the
 * screen recomposes whenever either list changes.
 */
package com.altavex.gaon.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.livedata.observeAsState
import store.ChartStore
import store.NewsStore
import app.news.ui.ChartNewsScreen

class MainActivity : AppCompatActivity() {

    /**
     * Both stores belong to this activity instance and are rebuilt whenever the activity is
     * recreated.
     */
    val chartStore = ChartStore()

    val newsStore = NewsStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Each value stays null until its store's LiveData holds a value, so ChartNewsScreen
            // must accept null lists.
            ChartNewsScreen(
                charts = chartStore.items().observeAsState().value,
                news = newsStore.items().observeAsState().value,
            )
        }
    }
}
