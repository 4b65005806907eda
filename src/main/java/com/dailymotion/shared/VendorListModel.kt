/*
 * Holds a vendor list version and its vendors, both nullable.
 */
package com.dailymotion.shared

data class VendorListModel(
    val globalVendorListVersion: Int?,
    val vendors: List<Vendor>?
)
