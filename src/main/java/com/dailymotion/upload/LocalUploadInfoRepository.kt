/*
 * Declares storage for LocalUploadInfo records. Saving one record returns its id as a
 * Single<Long>. Reads come either as Flowable streams or as one-shot Single results.
 */
package com.dailymotion.upload

import com.dailymotion.upload.model.LocalUploadInfo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface LocalUploadInfoRepository {

    fun saveAll(infoList: List<LocalUploadInfo>): Completable
    fun save(info: LocalUploadInfo): Single<Long>

    fun deleteFaultyUploads(): Completable

    fun getById(id: Long): Flowable<LocalUploadInfo>
    fun singleGetById(id: Long): Single<LocalUploadInfo>
    fun getByVideoXId(xId: String): Flowable<LocalUploadInfo>

    fun getCurrent(userId: String): Flowable<List<LocalUploadInfo>>
    fun getActive(userId: String): Single<List<LocalUploadInfo>>
    /**
     * This overload takes no userId, so its result cannot be narrowed to a single user.
     */
    fun getActive(): Single<List<LocalUploadInfo>>
    fun getAll(userId: String): Flowable<List<LocalUploadInfo>>

    fun getCount(): Single<Long>
}
