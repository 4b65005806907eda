/*
 * Declares asynchronous operations on videos keyed by xId. Results come back as RxJava
 * Completable, Maybe or Flowable values that callers subscribe to.
 */
package com.dailymotion.upload

import com.dailymotion.upload.model.DailymotionVideo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

/**
 * Repository for [DailymotionVideo]s
 */
interface DailymotionVideoRepository {

    fun save(video: DailymotionVideo): Completable

    /**
     * The Maybe may complete without emitting a video, so callers must handle that empty case.
     */
    fun getVideo(xId: String): Maybe<DailymotionVideo>

    fun deleteVideo(xId: String): Completable

    /**
     * Return a [Flowable] list of [DailymotionVideo]s.
     */
    fun getDailymotionVideos(userId: String, limit: Int): Flowable<List<DailymotionVideo>>

    fun refresh(userId: String): Completable

    fun linkDailymotionVideoToMedia(xId: String, mediaUrl: String): Completable
}
