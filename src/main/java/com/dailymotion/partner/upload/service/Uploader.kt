/*
 * Uploads a file in resumable ranges over OkHttp and reports progress on one shared Rx subject.
 * getOffset sends a one-byte probe and turns the server's range header into the next byte to send.
 * post then streams the file from that offset asynchronously and tags the request with an upload
 * id. Byte counts, the parsed final response and failures all arrive as UploaderStatus events on
 * progress, which every post returns and which is never completed. cancel stops running calls that
 * carry a given tag.
 */
package com.dailymotion.partner.upload.service

import android.accounts.NetworkErrorException
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.nio.charset.Charset
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class Uploader @Inject constructor() {
    private val client: OkHttpClient
    /**
     * Hot subject shared by every upload: subscribers only see events emitted after they
     * subscribe, and it is never completed or errored.
     */
    val progress: PublishSubject<UploaderStatus> = PublishSubject.create()
    private val progressUpdater = OnEndUploadCallback()
    private var currentUploadXid: String = ""

    init {

        val builder = OkHttpClient.Builder()

        val networkInterceptor = HttpLoggingInterceptor()
        // HEADERS level logs request and response headers but not bodies, so file bytes stay out
        // of the log.
        networkInterceptor.level = HttpLoggingInterceptor.Level.HEADERS

        client = builder.addInterceptor(networkInterceptor).build()
    }

    /**
     * @return the offset of the transfer, i.e how much bytes have been uploaded for this file.
     */
    fun getOffset(requestUrl: String, file: File): Single<Long> {
        val offsetProbe = Request.Builder()
                .url(requestUrl)
                .header(CONTENT_RANGE_HEADER_NAME, OFFSET_PROBE_CONTENT_RANGE)
                .header(CONTENT_DISPOSITION_HEADER_NAME, contentDispositionHeaderValue(file))
                .post(RequestBody.create(BINARY_MEDIA_TYPE, OFFSET_PROBE_PAYLOAD))
                .build()


        // The probe runs synchronously when the Single is subscribed. A response without the range
        // header fails the Single with its HTTP code; otherwise the offset is the number after the
        // last dash plus one, so 0-4999 gives 5000.
        return Single.fromCallable {
            client.newCall(offsetProbe).execute().use {
                it.apply {
                        header(RANGE_RESPONSE_HEADER_NAME)
                                ?: throw NetworkErrorException("getOffset request failed (${code()})")
                    }
                    .header(RANGE_RESPONSE_HEADER_NAME)
            }
        }
                .map { range: String? ->
                    range!!
                            .substringAfterLast('-')
                            .toLong() + 1
                }
    }

    fun post(requestUrl: String, file: File, offset: Long, xId: String): Observable<UploaderStatus> {
        // The listener forwards each bytesSent value from the counting body as a Sending event.
        val body = CountingFileRequestBody(file, BINARY_MEDIA_TYPE, offset, object : CountingFileRequestBody.ProgressListener {
            override fun transferred(bytesSent: Long) {
                progress.onNext(UploaderStatus.Sending(bytesSent))
            }
        })
        currentUploadXid = xId

        val request = Request.Builder()
                .url(requestUrl)
                .header(CONTENT_RANGE_HEADER_NAME, contentRangeHeaderValue(file, offset))
                .header(CONTENT_DISPOSITION_HEADER_NAME, contentDispositionHeaderValue(file))
                .post(body)
                .tag(xId)
                .build()

        client.newCall(request)
                .enqueue(progressUpdater)

        return progress
    }

    /**
     * For example, offset 200 on a 1000-byte file gives bytes 200-999/1000.
     */
    private fun contentRangeHeaderValue(file: File, offset: Long): String = "bytes $offset-${file.length() - 1}/${file.length()}"

    private fun contentDispositionHeaderValue(file: File): String {
        // The name is trimmed and URL-encoded as UTF-8, so characters such as spaces are escaped
        // inside the header.
        return "inline; filename=${URLEncoder.encode(file.name.trim(), HEADER_ENCODING_FORMAT)}"
    }

    fun cancel(xId: String): Unit {
        // Only calls already running are matched, not ones still queued in the dispatcher; toList
        // forces the lazy sequence, and without it map would never call cancel.
        client.dispatcher().runningCalls().asSequence()
                .filter { it.request().tag() == xId }
                .map { call ->
                    call.cancel()
                }
                .toList()
    }

    sealed class UploaderStatus {
        data class Sending(val sentBytes: Long) : UploaderStatus()
        data class Success(val uploadResponseBody: UploadResponseBody) : UploaderStatus()
        data class Cancelled(val message: String) : UploaderStatus()
        data class Interrupted(val error: Throwable) : UploaderStatus()
    }


    inner class OnEndUploadCallback : Callback {
        /**
         * A failure whose tag differs from the latest posted id is logged but not emitted. A call
         * stopped through cancel reports Cancelled, and any other IO error reports Interrupted.
         */
        override fun onFailure(call: Call, e: IOException) {
            Timber.d("[$currentUploadXid] onFailure() - ${call.request().tag()} Call.isCanceled = ${call.isCanceled} | exception is $e")
            if (call.request().tag() == currentUploadXid) {
                when (call.isCanceled) {
                    true -> progress.onNext(UploaderStatus.Cancelled("Upload was canceled by user"))
                    else -> progress.onNext(UploaderStatus.Interrupted(e))
                }
            }
        }

        /**
         * Unlike onFailure, this makes no tag check, so every upload's response is emitted. A 200
         * body is parsed from UTF-8 JSON into UploadResponseBody, while an empty body or any other
         * status becomes Cancelled.
         */
        override fun onResponse(call: Call?, response: Response?) {
            if (response?.code() == 200) {
                response.body()?.let { responseBody: ResponseBody ->

                    val returnData: UploadResponseBody = Gson().fromJson<UploadResponseBody>(
                            responseBody.bytes().toString(Charset.forName("UTF-8")), UploadResponseBody::class.java)

                    Timber.v("onResponse - success")

                    progress.onNext(UploaderStatus.Success(returnData))

                } ?: progress.onNext(UploaderStatus.Cancelled("Empty response body"))

            } else {
                progress.onNext(UploaderStatus.Cancelled("HTTP response ${response?.code()}"))
            }
        }
    }

    companion object {
        val BINARY_MEDIA_TYPE: MediaType? = MediaType.parse("data/binary")
        val OFFSET_PROBE_PAYLOAD by lazy { ByteArray(1) }
        const val OFFSET_PROBE_CONTENT_RANGE = "bytes 1-1/2"

        const val CONTENT_RANGE_HEADER_NAME = "Content-Range"
        const val CONTENT_DISPOSITION_HEADER_NAME = "Content-Disposition"
        const val HEADER_ENCODING_FORMAT = "UTF-8"

        /**
         * OkHttp matches header names case-insensitively, so this lowercase name also finds Range.
         */
        const val RANGE_RESPONSE_HEADER_NAME = "range"
    }
}
