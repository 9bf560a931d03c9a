/*
 * Converts between JSON objects and iTunesServiceResponse using Moshi's streaming reader and
 * writer. fromJson reads keys in any order into nullable locals and builds the object only after
 * the closing brace; toJson writes both keys back in a fixed order.
 */
package com.altavex.gaon.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class iTunesServiceResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<iTunesServiceResponse>() {
  /**
   * The index order here fixes the when branches below: resultCount is 0 and results is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resultCount", "results")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "resultCount")

  /**
   * Parsing of each element is handed to whatever adapter this Moshi instance supplies for Result.
   */
  private val arrayOfResultAdapter: JsonAdapter<Array<iTunesServiceResponse.Companion.Result>> =
      moshi.adapter(Types.arrayOf(iTunesServiceResponse.Companion.Result::class.java), emptySet(),
      "results")

  override fun toString(): String = "GeneratedJsonAdapter(${"iTunesServiceResponse"})"

  override fun fromJson(reader: JsonReader): iTunesServiceResponse {
    var resultCount: Int? = null
    var results: Array<iTunesServiceResponse.Companion.Result>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"resultCount":1,"results":[…],"kind":"x"} the names select 0, 1, then -1, so kind is
      // skipped; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> resultCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCount",
            "resultCount", reader)
        1 -> results = arrayOfResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
            "results", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null and throws here instead of taking a
    // default.
    return iTunesServiceResponse(
        resultCount = resultCount ?: throw Util.missingProperty("resultCount", "resultCount",
            reader),
        results = results ?: throw Util.missingProperty("results", "results", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: iTunesServiceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resultCount")
    intAdapter.toJson(writer, value_.resultCount)
    writer.name("results")
    arrayOfResultAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
