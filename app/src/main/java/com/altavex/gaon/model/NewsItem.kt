package com.altavex.gaon.model

import com.squareup.moshi.JsonClass

/**
 * All fields are required in JSON.
 */
@JsonClass(generateAdapter = true)
data class NewsItem(
    val title: String,
    val image: String,
    val description: String,
    val link: String,
    val date: String
)
