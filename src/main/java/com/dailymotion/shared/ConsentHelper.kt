package com.dailymotion.shared

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

/**
 * The user's consent, as stored in the consent cookie under Settings.CONSENT.
 */
object ConsentHelper {

    /**
     * Each flag defaults to null, which is distinct from an explicit false.
     */
    @JsonClass(generateAdapter = true)
    data class Consent(
        val ad: Boolean? = null,
        val xp: Boolean? = null,
        val audience: Boolean? = null,
        val storage: Boolean? = null,
        val perso: Boolean? = null
    )

    @JsonClass(generateAdapter = true)
    data class ConsentCookie(
        val v: Int,
        val ts: Long,
        val consent: Consent
    )

    /**
     * The stored consent, or an empty Consent when none is stored or it cannot be read.
     */
    val consent: Consent
        get() {
            val cookie = Settings.get(Settings.CONSENT, null) ?: return Consent()
            return try {
                Moshi.Builder().build().adapter(ConsentCookie::class.java).fromJson(cookie)?.consent ?: Consent()
            } catch (e: Exception) {
                Consent()
            }
        }
}
