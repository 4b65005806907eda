/*
 * Implements the upload repository on top of the DAO, converting each entity row to the domain
 * model through the mapper. Reads come back either as Flowable streams or as one-shot Singles.
 * Writes are wrapped in Single or Completable, so the DAO call runs only when something
 * subscribes. Most chains move their work to the IO scheduler with subscribeOn. State filtering
 * uses string literals that must match the mapper's stateMap keys.
 */
package com.dailymotion.partner.data.localuploadinfo

import com.dailymotion.upload.LocalUploadInfoRepository
import com.dailymotion.upload.model.LocalUploadInfo

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LocalUploadInfoRepositoryImpl @Inject constructor(
        private val localUploadInfoDao: LocalUploadInfoDao,
        private val mapper: LocalUploadInfoMapper) : LocalUploadInfoRepository {


    override fun getCount(): Single<Long> = localUploadInfoDao.getCount().subscribeOn(Schedulers.io())

    /**
     * distinctUntilChanged drops a mapped record that equals the previous one, so subscribers see
     * only actual changes.
     */
    override fun getById(id: Long): Flowable<LocalUploadInfo> = localUploadInfoDao.findById(id)
            .subscribeOn(Schedulers.io())
            .map { mapper.convertToDomain(it) }
            .distinctUntilChanged()

    override fun singleGetById(id: Long): Single<LocalUploadInfo> = localUploadInfoDao.singleFindById(id)
            .subscribeOn(Schedulers.io())
            .map { mapper.convertToDomain(it) }

    override fun getByVideoXId(xId: String): Flowable<LocalUploadInfo> = localUploadInfoDao.findByXId(xId)
            .subscribeOn(Schedulers.io())
            .map { mapper.convertToDomain(it) }

    override fun getAll(userId: String): Flowable<List<LocalUploadInfo>> = localUploadInfoDao.findByUserId(userId)
            .map { locals ->
                locals.map { mapper.convertToDomain(it) }
            }

    override fun getActive(userId: String): Single<List<LocalUploadInfo>> = localUploadInfoDao.singleFindByUserIdAndStateIn(userId, activeUploadStateList)
            .map { locals ->
                locals.map { mapper.convertToDomain(it) }
            }

    override fun getActive(): Single<List<LocalUploadInfo>> = localUploadInfoDao.findByState(activeUploadStateList)
            .map { locals ->
                locals.map { mapper.convertToDomain(it) }
            }

    /**
     * Queries the active states plus the error state, so failed uploads stay visible alongside
     * running ones.
     */
    override fun getCurrent(userId: String): Flowable<List<LocalUploadInfo>> = localUploadInfoDao.findByUserIdAndStateIn(userId, activeUploadStateList + arrayOf(errorUploadState))
            .map { locals ->
                locals.map { mapper.convertToDomain(it) }
            }.subscribeOn(Schedulers.io())

    override fun save(info: LocalUploadInfo): Single<Long> = Single.fromCallable {
        localUploadInfoDao.insert(mapper.mapToEntity(info))
    }.subscribeOn(Schedulers.io())

    /**
     * fromCallable discards the DAO's return value, so the Completable signals only completion or
     * an error.
     */
    override fun saveAll(infoList: List<LocalUploadInfo>): Completable = Completable.fromCallable {
        localUploadInfoDao.insert(infoList.map { mapper.mapToEntity(it) })
    }.subscribeOn(Schedulers.io())

    override fun deleteFaultyUploads(): Completable = Completable.fromCallable { localUploadInfoDao.deleteByUploadState(errorUploadState) }
            .subscribeOn(Schedulers.io())

    companion object {

        // Lists the uploads still in progress; "Default" and the processing, finished, cancelled
        // and error states are left out.
        val activeUploadStateList = arrayOf(
                "FileSelected",
                "Initialized",
                "Pending",
                "Sending",
                "Paused",
                "SendingDone")

        // Uses the same literal as the mapper's key for UploadState.ErrorState, and
        // deleteFaultyUploads removes every row in this state.
        const val errorUploadState = "ErrorState"
    }

}
