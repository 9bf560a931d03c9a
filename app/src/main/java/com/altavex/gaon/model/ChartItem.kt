/*
 * Holds one chart entry as immutable data that Moshi converts through a generated adapter; only
 * album, image and score may be null.
 */
package com.altavex.gaon.model

import com.squareup.moshi.JsonClass
import chart.ChartType

@JsonClass(generateAdapter = true)
data class ChartItem(
    val title: String,
    val artists: Array<String>,
    val album: String?,
    val image: String?,
    val type: ChartType,
    val ranking: Int,
    val score: Int?,
    val change: Int,
    val producers: Array<String>,
    val distributors: Array<String>
)
