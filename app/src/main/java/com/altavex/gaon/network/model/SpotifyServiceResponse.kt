/*
 * Mirrors the nested JSON shape of a Spotify tracks reply for Moshi: tracks holds items, and each
 * Track carries its artists, an album with sized images, and a link holder.
 */
package com.altavex.gaon.network.model

import com.squareup.moshi.Json

class SpotifyServiceResponse(val tracks: TrackResponse) {
    companion object {
        data class TrackResponse(
            val items: Array<Track>,
        )

        data class Track(
            val name: String,
            val artists: Array<Artist>,
            val album: Album,
            @Json(name = "external_urls") val urls: URLs,
        )

        data class Artist(
            val name: String,
        )

        data class Album(
            val name: String,
            val artists: Array<Artist>,
            val images: Array<Image>,
        )

        data class Image(
            val height: Int,
            val width: Int,
            val url: String,
        )

        data class URLs(
            val spotify: String,
        )
    }
}
