/*
 * Packs the consent fields into a fixed bit layout and returns it as unpadded, URL-safe,
 * single-line Base64. encode writes through the nested Bitstream, which fills bytes most
 * significant bit first and doubles its buffer when full. No field carries a tag, so each field
 * sits where the widths written before it put it, and the write order must not change.
 */
package com.dailymotion.shared

import android.util.Base64
import kotlin.experimental.or

data class VendorConsent(
    val consentRecordCreatedOn: Long,
    val consentRecordLastUpdatedOn: Long,
    val cmpID: Int,
    val cmpVersion: Int,
    val consentScreenID: Int,
    val consentLanguage: String,
    val vendorListVersion: Int,
    val allowedPurposes: List<Int>,
    val allowedVendorIds: List<Int>
) {
    fun encode(): String {
        val bitstream = Bitstream()
        // Sets the vendor bitfield length; an empty allowedVendorIds makes max() return null and
        // the !! throw.
        val maxVendorId = allowedVendorIds.max()!!

        bitstream.writeInt(VERSION, 6)
        bitstream.writeLong(consentRecordCreatedOn, 36)
        bitstream.writeLong(consentRecordLastUpdatedOn, 36)
        bitstream.writeInt(cmpID, 12)
        bitstream.writeInt(cmpVersion, 12)
        bitstream.writeInt(consentScreenID, 6)
        // Keeps only the first two characters, lowercased; a shorter language string throws here.
        bitstream.writeString(consentLanguage.substring(0, 2).lowercase())
        bitstream.writeInt(vendorListVersion, 12)

        // One bit per purpose id from 1 to 24: purposes [1, 3] give 101 followed by 21 zeros.
        for (purposeIndex in 1..24) bitstream.writeBit(if (allowedPurposes.contains(purposeIndex)) 1L else 0)
        bitstream.writeInt(maxVendorId, 16)
        // A single 0 bit comes first, then one bit per id up to maxVendorId: ids [2, 3] write 011.
        bitstream.writeBit(0L)
        for (vendorId in 1..maxVendorId)
            bitstream.writeBit(if (allowedVendorIds.contains(vendorId)) 1L else 0)

        return Base64.encodeToString(bitstream.bytes(), Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
    }

    companion object {
        val VERSION = 1
        val STORAGE_AND_ACCESS = 1
        val PERSONALIZATION = 2
        val AD_SELECTION = 3
        val CONTENT_DELIVERY = 4
        val MEASUREMENT = 5
    }

    class Bitstream {
        private var bytes: ByteArray
        private var bitIndex: Int = 0
        private var byteIndex: Int = 0

        init {
            bytes = ByteArray(8)
        }

        fun writeBit(bit: Long) {
            // Bit 0 of a byte lands in 0x80 and bit 7 in 0x01; the bit argument is expected to be
            // 0 or 1.
            bytes[byteIndex] = (bytes[byteIndex] or (bit shl (7 - bitIndex)).toByte())
            bitIndex++

            if (bitIndex === 8) {
                byteIndex++

                // expand buffer length if necessary
                if (byteIndex >= bytes.size) {
                    bytes = bytes.copyOf(bytes.size * 2)
                }

                bitIndex = 0
            }
        }

        fun writeInt(value: Int, length: Int) = writeLong(value.toLong(), length)

        fun writeLong(value: Long, length: Int) {
            for (index in length - 1 downTo 0) writeBit((value shr index) and 1L)
        }

        // each letter is written as its 6-bit offset from 'a'
        fun writeString(s: String) {
            s.indices.forEach { writeInt(s[it] - 'a', 6) }
        }

        fun bytes(): ByteArray {
            // Counts a partly filled last byte: after 13 bits, byteIndex is 1 and bitIndex is 5,
            // so 2 bytes are returned with the unused low bits left 0.
            if (bitIndex > 0) byteIndex++
            return bytes.copyOf(byteIndex)
        }
    }
}
