/*
 * Converts NewsItem values to and from JSON objects with one shared String adapter, because all
 * five fields are read as non-null strings. Reading matches each name to its option index, rejects
 * JSON nulls and missing fields, and skips unknown keys with their values. Writing emits all five
 * fields in a fixed order.
 */
package com.altavex.gaon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsItemJsonAdapter(moshi: Moshi) : JsonAdapter<NewsItem>() {

    /**
     * This order sets the case numbers in fromJson, from title at 0 to date at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "image", "description", "link", "date"
    )

    /**
     * Serves every field, so none of them accepts JSON null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): NewsItem {
        reader.beginObject()

        var title: String? = null
        var image: String? = null
        var description: String? = null
        var link: String? = null
        var date: String? = null

        // A later duplicate of a name replaces the earlier value; -1 means the name is not in
        // options.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> image = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> link = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("link", "link", reader)
                4 -> date = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                -1 -> {
                    // Skipping both the name and its value leaves the reader at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any field still null was absent from the object; for example a body with title, image,
        // description and link but no date fails only at the date check.
        return NewsItem(
            title ?: throw Util.missingProperty("title", "title", reader),
            image ?: throw Util.missingProperty("image", "image", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            link ?: throw Util.missingProperty("link", "link", reader),
            date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    /**
     * Throws on a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: NewsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.name("image"); stringAdapter.toJson(writer, value.image)
        writer.name("description"); stringAdapter.toJson(writer, value.description)
        writer.name("link"); stringAdapter.toJson(writer, value.link)
        writer.name("date"); stringAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewsItem)"
}
