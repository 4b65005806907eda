/*
 * Parcelable pair of a display label and a language code.
 */
package com.dailymotion.partner.detail.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Language(val label: String, val code: String) : Parcelable
