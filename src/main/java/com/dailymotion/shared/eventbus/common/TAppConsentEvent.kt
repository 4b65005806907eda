/*
 * Consent event that pairs a detailed consent record with environment info; its base constructor
 * draws the sequence number.
 */
package com.dailymotion.shared.eventbus.common

import com.dailymotion.shared.eventbus.SequenceNumberProvider
import com.dailymotion.shared.model.utils.DoNotMinify
import java.util.Locale

/**
 * wording_locale defaults to the JVM default locale, which is read each time an event is built.
 */
@DoNotMinify
class TAppConsentEvent(
    val id: String,
    val consent: TConsentInfoDetailed,
    val v: Int = 2,
    val wording_version: Int = 1,
    val wording_locale: String? = Locale.getDefault().toString(),
    val timeout: Int? = null,
    val consent_from: List<String>? = listOf("native_android_banner"),
    val info: TEnvironmentInfo,
    sequenceNumberProvider: SequenceNumberProvider
) : TAbstractEvent(sequenceNumberProvider) {

    override fun name(): String = "app_consent"
}
