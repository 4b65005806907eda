/*
 * Maps the consent object to and from a JSON object with five optional boolean keys, all handled
 * by one shared nullable Boolean adapter. fromJson records both each value read and whether its
 * key appeared. It then starts from a default-constructed Consent and overrides only the keys that
 * were present. An absent key keeps the constructor default, while an explicit JSON null sets that
 * field to null. toJson writes the five keys in fixed order and rejects a null value.
 */
package com.dailymotion.shared

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConsentHelper_ConsentJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentHelper.Consent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ad", "xp", "audience", "storage",
        "perso")

    /**
     * The boxed javaObjectType lets this adapter read and write JSON null, unlike the primitive
     * boolean type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ad")

    override fun fromJson(reader: JsonReader): ConsentHelper.Consent {
        var ad: Boolean? = null
        var xp: Boolean? = null
        var audience: Boolean? = null
        var storage: Boolean? = null
        var perso: Boolean? = null

        // These flags separate a key absent from the input from a key present with a null value,
        // which the nullable locals alone cannot tell apart.
        var ad_set = false
        var xp_set = false
        var audience_set = false
        var storage_set = false
        var perso_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ad = nullableBooleanAdapter.fromJson(reader)
                    ad_set = true
                }
                1 -> {
                    xp = nullableBooleanAdapter.fromJson(reader)
                    xp_set = true
                }
                2 -> {
                    audience = nullableBooleanAdapter.fromJson(reader)
                    audience_set = true
                }
                3 -> {
                    storage = nullableBooleanAdapter.fromJson(reader)
                    storage_set = true
                }
                4 -> {
                    perso = nullableBooleanAdapter.fromJson(reader)
                    perso_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue is needed after skipName so the reader also moves past the unknown
                    // key's value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"ad":true,"xp":null} yields ad=true and xp=null, and audience, storage and
        // perso keep the values from Consent().
        val consent = ConsentHelper.Consent()
        return consent.copy(
            ad = if (!ad_set) consent.ad else ad,
            xp = if (!xp_set) consent.xp else xp,
            audience = if (!audience_set) consent.audience else audience,
            storage = if (!storage_set) consent.storage else storage,
            perso = if (!perso_set) consent.perso else perso
        )
    }

    override fun toJson(writer: JsonWriter, value: ConsentHelper.Consent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ad")
        nullableBooleanAdapter.toJson(writer, value.ad)
        writer.name("xp")
        nullableBooleanAdapter.toJson(writer, value.xp)
        writer.name("audience")
        nullableBooleanAdapter.toJson(writer, value.audience)
        writer.name("storage")
        nullableBooleanAdapter.toJson(writer, value.storage)
        writer.name("perso")
        nullableBooleanAdapter.toJson(writer, value.perso)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConsentHelper.Consent)"
}
