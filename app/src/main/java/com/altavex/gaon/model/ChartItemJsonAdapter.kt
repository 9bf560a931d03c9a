/*
 * Converts ChartItem values to and from JSON objects with Moshi. Reading walks the object's names
 * and matches each against a fixed option list by index. Each value is handed to a per-type
 * adapter obtained from the Moshi instance at construction, and unknown names are skipped.
 * Required fields that arrive as JSON null or never appear raise errors, while album, image and
 * score stay null when absent. Writing emits the fields in one fixed order.
 */
package com.altavex.gaon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import chart.ChartType

class ChartItemJsonAdapter(moshi: Moshi) : JsonAdapter<ChartItem>() {

    /**
     * The index of each name here is its case number in fromJson, so reordering or inserting a
     * name means renumbering those branches; for example "ranking" is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "artists", "album", "image", "type", "ranking", "score",
        "change", "producers", "distributors"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Reused for artists, producers and distributors, which all share the Array<String> type.
     */
    private val stringArrayAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(
            Types.arrayOf(String::class.java),
            emptySet(),
            "artists"
        )

    /**
     * Serves both album and image; its result may be null and is stored without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "album")

    private val typeAdapter: JsonAdapter<ChartType> =
        moshi.adapter(ChartType::class.java, emptySet(), "type")

    /**
     * Primitive int adapter shared by ranking and change.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "ranking")

    /**
     * Boxed Integer type so that score can carry a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "score")

    /**
     * Each local starts null so that, after the loop, a null required field means its name never
     * appeared in the object.
     */
    override fun fromJson(reader: JsonReader): ChartItem {
        reader.beginObject()

        var title: String? = null
        var artists: Array<String>? = null
        var album: String? = null
        var image: String? = null
        var type: ChartType? = null
        var ranking: Int? = null
        var score: Int? = null
        var change: Int? = null
        var producers: Array<String>? = null
        var distributors: Array<String>? = null

        // selectName gives the option index of the next name, or -1 if it is not listed; a
        // repeated name overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field given as JSON null fails here with unexpectedNull, before the
                // missing-property checks below.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> artists = stringArrayAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("artists", "artists", reader)
                // album and image accept JSON null and keep it as null.
                2 -> album = nullableStringAdapter.fromJson(reader)
                3 -> image = nullableStringAdapter.fromJson(reader)
                4 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                5 -> ranking = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ranking", "ranking", reader)
                6 -> score = nullableIntAdapter.fromJson(reader)
                7 -> change = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("change", "change", reader)
                8 -> producers = stringArrayAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("producers", "producers", reader)
                9 -> distributors = stringArrayAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("distributors", "distributors", reader)
                -1 -> {
                    // Unknown names are dropped along with their whole value, nested arrays or
                    // objects included, so extra keys do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must balance the beginObject call so the reader is left after this object's closing
        // brace.
        reader.endObject()

        // Any required field still null here was never present, so missingProperty reports it;
        // arguments are checked left to right, so an object with only a title fails on artists
        // first.
        return ChartItem(
            title ?: throw Util.missingProperty("title", "title", reader),
            artists ?: throw Util.missingProperty("artists", "artists", reader),
            album,
            image,
            type ?: throw Util.missingProperty("type", "type", reader),
            ranking ?: throw Util.missingProperty("ranking", "ranking", reader),
            score,
            change ?: throw Util.missingProperty("change", "change", reader),
            producers ?: throw Util.missingProperty("producers", "producers", reader),
            distributors ?: throw Util.missingProperty("distributors", "distributors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChartItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names go out in the same order as the options list; for a null album, image or score the
        // nullable adapter writes a null value, and the writer's null handling decides whether
        // that name is kept.
        writer.beginObject()
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.name("artists"); stringArrayAdapter.toJson(writer, value.artists)
        writer.name("album"); nullableStringAdapter.toJson(writer, value.album)
        writer.name("image"); nullableStringAdapter.toJson(writer, value.image)
        writer.name("type"); typeAdapter.toJson(writer, value.type)
        writer.name("ranking"); intAdapter.toJson(writer, value.ranking)
        writer.name("score"); nullableIntAdapter.toJson(writer, value.score)
        writer.name("change"); intAdapter.toJson(writer, value.change)
        writer.name("producers"); stringArrayAdapter.toJson(writer, value.producers)
        writer.name("distributors"); stringArrayAdapter.toJson(writer, value.distributors)
        writer.endObject()
    }

    /**
     * Fixed label naming the target type, shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ChartItem)"
}
