/*
 * Reads and writes a single iTunes Result object with Moshi's streaming API. fromJson gathers four
 * string fields into nullable locals as keys arrive in any order, skips unknown keys, and
 * constructs the Result only after the object closes; toJson emits the four keys in declaration
 * order.
 */
package com.altavex.gaon.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class iTunesServiceResponse_Companion_ResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<iTunesServiceResponse.Companion.Result>() {
  /**
   * Positions 0 to 3 in this list match the when branches in fromJson, so reordering one requires
   * reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("artistName", "trackName",
      "trackViewUrl", "artworkUrl100")

  /**
   * One String adapter is shared by all four fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "artistName")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"iTunesServiceResponse.Companion.Result"})"

  override fun fromJson(reader: JsonReader): iTunesServiceResponse.Companion.Result {
    var artistName: String? = null
    var trackName: String? = null
    var trackViewUrl: String? = null
    var artworkUrl100: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for any field throws at once, while -1 marks a key outside the four,
      // such as trackId, whose name and value are both skipped.
      when (reader.selectName(options)) {
        0 -> artistName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artistName",
            "artistName", reader)
        1 -> trackName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackName",
            "trackName", reader)
        2 -> trackViewUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackViewUrl",
            "trackViewUrl", reader)
        3 -> artworkUrl100 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artworkUrl100",
            "artworkUrl100", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If artworkUrl100 never appeared, for example, its local is still null and missingProperty
    // aborts the whole parse.
    return iTunesServiceResponse.Companion.Result(
        artistName = artistName ?: throw Util.missingProperty("artistName", "artistName", reader),
        trackName = trackName ?: throw Util.missingProperty("trackName", "trackName", reader),
        trackViewUrl = trackViewUrl ?: throw Util.missingProperty("trackViewUrl", "trackViewUrl",
            reader),
        artworkUrl100 = artworkUrl100 ?: throw Util.missingProperty("artworkUrl100", "artworkUrl100",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: iTunesServiceResponse.Companion.Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always has all four keys, because none of the fields can be null.
    writer.beginObject()
    writer.name("artistName")
    stringAdapter.toJson(writer, value_.artistName)
    writer.name("trackName")
    stringAdapter.toJson(writer, value_.trackName)
    writer.name("trackViewUrl")
    stringAdapter.toJson(writer, value_.trackViewUrl)
    writer.name("artworkUrl100")
    stringAdapter.toJson(writer, value_.artworkUrl100)
    writer.endObject()
  }
}
