package com.altavex.gaon.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.altavex.gaon.model.NewsItem
import com.squareup.moshi.Moshi
import app.news.ui.NewsDetailScreen
import androidx.compose.runtime.currentComposer
import j0.j_2

class NewsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val moshi = Moshi.Builder().build()
        val moshiAdapter = moshi.adapter(NewsItem::class.java)

        val dataExtra = intent.getStringExtra("DATA")
        // A missing "DATA" extra is parsed as an empty string rather than passed as null; a parse
        // failure gives null.
        val newsItem = runCatching { moshiAdapter.fromJson(dataExtra.orEmpty()) }.getOrNull()
        setContent {
            // If parsing yields null, the content stays empty.
            if (newsItem != null) {
                NewsDetailScreen.NewsDetail(newsItem, currentComposer as j_2, 0)
            }
        }
    }
}
