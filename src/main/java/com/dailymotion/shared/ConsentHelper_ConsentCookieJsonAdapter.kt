/*
 * Converts a consent cookie object to and from a JSON object with the keys "v", "ts" and
 * "consent", handing each value to an adapter obtained from the given Moshi instance. fromJson
 * reads keys in any order into nullable locals, skips unknown keys, and builds the object only
 * after the closing brace, so a missing or null field raises JsonDataException. toJson writes the
 * three keys in fixed order and rejects a null value.
 */
package com.dailymotion.shared

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConsentHelper_ConsentCookieJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConsentHelper.ConsentCookie>() {
    /**
     * The order of these names sets the indexes 0, 1 and 2 that the when branches in fromJson
     * match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("v", "ts", "consent")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "v")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "ts")

    private val consentAdapter: JsonAdapter<ConsentHelper.Consent> = moshi.adapter(ConsentHelper.Consent::class.java,
        emptySet(), "consent")

    override fun fromJson(reader: JsonReader): ConsentHelper.ConsentCookie {
        var v: Int? = null
        var ts: Long? = null
        var consent: ConsentHelper.Consent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, which sends it to the skip
            // branch.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, rather than being treated as a missing
                // key.
                0 -> v = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'v' was null at ${reader.path}")
                1 -> ts = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'ts' was null at ${reader.path}")
                2 -> consent = consentAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'consent' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"v":1,"consent":{}} reaches this point with ts still null and throws "Required
        // property 'ts' missing".
        return ConsentHelper.ConsentCookie(
            v = v ?: throw JsonDataException("Required property 'v' missing at ${reader.path}"),
            ts = ts ?: throw JsonDataException("Required property 'ts' missing at ${reader.path}"),
            consent = consent ?: throw JsonDataException("Required property 'consent' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ConsentHelper.ConsentCookie?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("v")
        intAdapter.toJson(writer, value.v)
        writer.name("ts")
        longAdapter.toJson(writer, value.ts)
        writer.name("consent")
        consentAdapter.toJson(writer, value.consent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConsentHelper.ConsentCookie)"
}
