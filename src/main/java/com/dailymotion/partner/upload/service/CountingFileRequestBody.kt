/*
 * Streams a file as an OkHttp request body starting at a byte offset, so an upload can continue
 * partway through a file. After each chunk is written to the sink, it reports the running byte
 * position to a listener.
 */
package com.dailymotion.partner.upload.service

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

class CountingFileRequestBody(
    private val file: File,
    private val mediaType: MediaType?,
    private val offset: Long,
    private val listener: ProgressListener
) : RequestBody() {

    override fun contentType(): MediaType? = mediaType

    /**
     * The declared length leaves out the skipped prefix. For example, a 10,000-byte file with
     * offset 4,000 declares 6,000 bytes.
     */
    override fun contentLength(): Long {
        return file.length() - offset
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        FileInputStream(file).use { input ->
            var uploaded: Long = input.skip(offset)
            // Copy
            var eof = false
            var read: Int
            val buffer = ByteArray(SEGMENT_SIZE)
            while (!eof) {
                read = input.read(buffer)
                if (read == -1) {
                    eof = true
                } else {
                    // `uploaded` starts from the count that skip actually returned, so the
                    // listener receives the absolute position in the file, not just the bytes sent
                    // in this request.
                    uploaded += read.toLong()
                    sink.write(buffer, 0, read)
                    listener.transferred(uploaded)
                }
            }
        }
    }

    interface ProgressListener {
        fun transferred(bytesSent: Long)
    }

    companion object {
        const val SEGMENT_SIZE = 2048
    }

}
