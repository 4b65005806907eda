/*
 * Reads and writes MeInfo as a flat JSON object of nine named fields, handing each value to an
 * adapter taken once from the Moshi instance at construction. fromJson collects the fields in any
 * order into nullable locals and builds MeInfo only after the whole object has been consumed, so a
 * missing required field is reported at the end. toJson writes the same nine names in one fixed
 * order.
 */
package com.dailymotion.shared.me.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date

class MeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MeInfo>() {
    public override fun fromJson(reader: JsonReader): MeInfo {
        // Locals stay null until their key is seen; a repeated key simply overwrites the earlier
        // value.
        var localXId: String? = null
        var localUsername: String? = null
        var localFirstName: String? = null
        var localLastName: String? = null
        var localName: String? = null
        var localEmail: String? = null
        var localGender: Gender? = null
        var localBirthday: Date? = null
        var localTotalWatchedVideos: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so the numbers below must follow
            // that list's order; -1 means the key is not in it.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once, rather than in
                // the missing-property check after the loop.
                0 -> localXId = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'xId' was null at ${reader.path}")
                1 -> localUsername = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'username' was null at ${reader.path}")
                2 -> localFirstName = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'firstName' was null at ${reader.path}")
                3 -> localLastName = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'lastName' was null at ${reader.path}")
                4 -> localName = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                5 -> localEmail = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'email' was null at ${reader.path}")
                // Gender and birthday accept null or absence and go into the result unchanged.
                6 -> localGender = nullableGenderAdapter.fromJson(reader)
                7 -> localBirthday = nullableDateAdapter.fromJson(reader)
                8 -> localTotalWatchedVideos = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'totalWatchedVideos' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to keep the reader positioned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only once the whole object has been read, since their keys
        // may arrive in any order.
        reader.endObject()
        return MeInfo(
                xId = localXId ?: throw JsonDataException("Required property 'xId' missing at ${reader.path}"),
                username = localUsername
                        ?: throw JsonDataException("Required property 'username' missing at ${reader.path}"),
                firstName = localFirstName
                        ?: throw JsonDataException("Required property 'firstName' missing at ${reader.path}"),
                lastName = localLastName
                        ?: throw JsonDataException("Required property 'lastName' missing at ${reader.path}"),
                name = localName ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
                email = localEmail ?: throw JsonDataException("Required property 'email' missing at ${reader.path}"),
                gender = localGender,
                birthday = localBirthday,
                totalWatchedVideos = localTotalWatchedVideos ?: throw
                        JsonDataException("Required property 'totalWatchedVideos' missing at ${reader.path}")
        )
    }

    public override fun toJson(writer: JsonWriter, value: MeInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are always written, in the same order as options, with a null gender or
        // birthday handed to its nullable adapter.
        writer.beginObject()
        writer.name("xId")
        stringAdapter.toJson(writer, value.xId)

        writer.name("username")
        stringAdapter.toJson(writer, value.username)

        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)

        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("email")
        stringAdapter.toJson(writer, value.email)

        writer.name("gender")
        nullableGenderAdapter.toJson(writer, value.gender)

        writer.name("birthday")
        nullableDateAdapter.toJson(writer, value.birthday)

        writer.name("totalWatchedVideos")
        intAdapter.toJson(writer, value.totalWatchedVideos)

        writer.endObject()
    }

    /**
     * 39 is only the initial buffer capacity; the text is always GeneratedJsonAdapter(MeInfo).
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MeInfo")
        append(')')
    }

    /**
     * Key list whose positions define the indices matched in fromJson; reordering it without
     * changing the when branches would route values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("xId", "username", "firstName", "lastName",
            "name", "email", "gender", "birthday", "totalWatchedVideos")

    /**
     * One shared adapter serves all six string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "xId")

    /**
     * Whatever adapter this Moshi instance provides for Gender decides how the gender value is
     * read and written.
     */
    private val nullableGenderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java, emptySet(), "gender")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "birthday")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalWatchedVideos")
}
