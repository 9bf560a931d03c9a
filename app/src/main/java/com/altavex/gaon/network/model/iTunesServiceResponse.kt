/*
 * Describes an iTunes reply made of a count and an array of Result entries, each holding four text
 * fields.
 */
package com.altavex.gaon.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class iTunesServiceResponse(
    val resultCount: Int,
    val results: Array<Result>,
) {
    companion object {
        /**
         * Results are decoded through their own dedicated adapter.
         */
        @JsonClass(generateAdapter = true)
        class Result(
            val artistName: String,
            val trackName: String,
            val trackViewUrl: String,
            val artworkUrl100: String,
        )
    }
}
