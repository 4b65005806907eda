/*
 * Holds a category's icon and label resource IDs and its code, parcelable for passing through
 * bundles.
 */
package com.dailymotion.partner.detail.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Category(
    @DrawableRes val icon: Int,
    @StringRes val label: Int,
    val code: String
) : Parcelable
