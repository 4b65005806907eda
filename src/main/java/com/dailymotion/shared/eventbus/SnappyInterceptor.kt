package com.dailymotion.shared.eventbus

import java.io.ByteArrayOutputStream

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.BufferedSink
import okio.Okio

import org.iq80.snappy.Snappy

class SnappyInterceptor : Interceptor {
    private var mUseSnappy = true

    fun setUseSnappy(useSnappy: Boolean) {
        mUseSnappy = useSnappy
    }

    /**
     * Keeps the original content type; only the encoding changes.
     */
    private class SnappyBody(
        internal var originalBody: RequestBody
    ) : RequestBody() {
        /**
         * Compressed once, when the body is built, so contentLength is exact and repeated writeTo
         * calls send the same bytes.
         */
        private val compressedData: ByteArray = run {
            // Buffer to get all data into it
            val buffer = ByteArrayOutputStream()

            // Create a new buffered sink around a sink around our buffer
            val bufferedSink = Okio.buffer(Okio.sink(buffer))

            // Write our body into our buffered sink to get its data
            originalBody.writeTo(bufferedSink)

            // Flush sink and buffer
            bufferedSink.flush()
            buffer.flush()

            // Return compressed data
            Snappy.compress(buffer.toByteArray())
        }

        override fun contentType(): MediaType? {
            return originalBody.contentType()
        }

        override fun contentLength(): Long {
            // Use already compressed data for the actual content length
            return compressedData.size.toLong()
        }

        override fun writeTo(sink: BufferedSink) {
            // Write compressed data
            sink.write(compressedData)
            sink.flush()
        }
    }
    /**
     * Requests that already carry a Content-Encoding pass through untouched, so a body is never
     * encoded twice.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Get request
        val request = chain.request()

        // If theres no body or already encoded, just proceed as usual
        if (request.body() == null || request.header("Content-Encoding") != null) {
            return chain.proceed(request)
        }

        val requestBuilder = request.newBuilder()
            .header("Content-Encoding", "snappy")

        // When disabled, the original request goes out without the snappy header.
        if (mUseSnappy) {
            val snappyRequest = requestBuilder
                .method(
                    request.method(),
                    SnappyBody(request.body()!!)
                )
                .build()
            return chain.proceed(snappyRequest)
        }
        return chain.proceed(request)
    }
}
