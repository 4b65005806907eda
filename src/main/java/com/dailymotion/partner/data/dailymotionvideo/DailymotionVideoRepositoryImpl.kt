/*
 * Serves uploaded-video data from local storage and sends edits, media links and deletions to a
 * GraphQL backend through Apollo. Reads come only from the local DAOs: upload-info rows whose
 * state is in fetchableUploadStateList give the xIds, and those xIds select video entities that
 * the mapper turns into domain objects. refresh fetches the current data for up to
 * MAX_ITEMS_REFRESH of those xIds from the backend and hands the mapped entities to
 * dao.refreshVideos. Every remote call treats a response with GraphQL errors as a
 * GraphqlException.
 */
package com.dailymotion.partner.data.dailymotionvideo

import com.apollographql.apollo.exception.ApolloNetworkException
import com.dailymotion.apollo.DeleteVideoMutation
import com.dailymotion.apollo.GetVideosQuery
import com.dailymotion.apollo.UpdateVideoMutation
import com.dailymotion.apollo.type.DeleteVideoInput
import com.dailymotion.apollo.type.UpdateVideoInput
import com.dailymotion.errors.GraphqlException
import com.dailymotion.partner.data.localuploadinfo.LocalUploadInfoDao
import com.dailymotion.shared.apollo.Apollo
import com.dailymotion.upload.DailymotionVideoRepository
import com.dailymotion.upload.model.DailymotionVideo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

class DailymotionVideoRepositoryImpl @Inject constructor(
        internal val dao: DailymotionVideoDao,
        private val localUploadInfoDao: LocalUploadInfoDao,
        private val apollo: Apollo,
        private val mapper: DailymotionVideoMapper) : DailymotionVideoRepository {

    override fun getVideo(xId: String): Maybe<DailymotionVideo> {
        return dao.findOneByXId(xId).map(mapper::convertToDomain)
    }

    override fun getDailymotionVideos(userId: String, limit: Int): Flowable<List<DailymotionVideo>> {
        // Upload-info rows without an xId are skipped. switchMap drops the previous video query on
        // each new emission, so only the latest xId list drives the output.
        return localUploadInfoDao.findByUserIdAndStateInWithLimit(userId, fetchableUploadStateList, limit)
                .map { it.mapNotNull { info -> info.xId } }
                .switchMap { xIds ->
                    dao.findByXId(*xIds.toTypedArray())
                }
                .map { entities ->
                    entities.map { entity -> mapper.convertToDomain(entity) }
                }
    }

    override fun linkDailymotionVideoToMedia(xId: String, mediaUrl: String): Completable {
        val updateVideoInput = UpdateVideoInput.builder()
                .xid(xId)
                .url(mediaUrl)
                .build()
        val updateVideoMutation = UpdateVideoMutation.builder().updateInput(updateVideoInput).build()
        // Unlike save, errors are not translated here, so an ApolloNetworkException reaches the
        // caller unchanged.
        return apollo.callWithResponse(updateVideoMutation)
                .map { response ->
                    if (response.hasErrors()) {
                        // The response body is never used; toCompletable discards it, so a GraphQL
                        // error is what turns an otherwise delivered response into a failure.
                        throw GraphqlException()
                    }
                    return@map response
                }
                .toCompletable()
    }

    /**
     * The mapper builds the update input from the whole domain object, so every field it maps is
     * sent on each save.
     */
    override fun save(video: DailymotionVideo): Completable {
        val updateVideoInput = mapper.mapToUpdateVideoInput(video)
        val updateVideoMutation = UpdateVideoMutation.builder().updateInput(updateVideoInput).build()
        return apollo.callWithResponse(updateVideoMutation)
                .map { response ->
                    if (response.hasErrors()) {
                        throw GraphqlException()
                    }
                    return@map response
                }
                .toCompletable()
                .onErrorResumeNext { throwable: Throwable ->
                    if (throwable is ApolloNetworkException) Completable.error(IOException()) else Completable.error(throwable)
                }
    }

    override fun refresh(userId: String): Completable {
        // firstOrError takes a single snapshot of the upload-info rows, so the refresh completes
        // instead of following later changes; an empty stream fails with NoSuchElementException.
        return localUploadInfoDao.findByUserIdAndStateInWithLimit(userId, fetchableUploadStateList, MAX_ITEMS_REFRESH)
                .firstOrError()
                .map { response -> response.mapNotNull { it.xId } }
                .flatMap { videoIds ->
                    val kGraphQLRequest = GetVideosQuery.builder()
                            .videoXids(videoIds)
                            .build()

                    // Moves the mapping and the DAO write that follow onto an IO thread.
                    apollo.callWithResponse(kGraphQLRequest)
                            .observeOn(Schedulers.io())
                }
                .map { response ->
                    if (response.hasErrors()) {
                        throw GraphqlException()
                    }

                    // Fetch data video from response
                    response.data()?.me()?.uploadedVideos()?.edges()?.mapNotNull {
                        it.node()?.fragments()?.uploadVideoFields()
                    }?.mapNotNull {
                        mapper.mapToEntity(userId, it)
                    }
                }
                .flatMapCompletable {
                    // fromCallable defers the DAO write until subscription and reports any
                    // exception it throws as an error of the Completable.
                    Completable.fromCallable {
                        dao.refreshVideos(userId, it)
                    }
                }
                .onErrorResumeNext { throwable: Throwable ->
                    if (throwable is ApolloNetworkException) Completable.error(IOException()) else Completable.error(throwable)
                }
    }

    override fun deleteVideo(xId: String): Completable {
        return apollo.callWithResponse(DeleteVideoMutation.builder()
                .deleteInput(DeleteVideoInput.builder().xid(xId).build()).build())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { response ->
                    Timber.v("Delete video : ${response.data()?.deleteVideo()?.status()?.rawValue()}")
                    // The local row is deleted before the error check, so it is removed even when
                    // the response carries GraphQL errors.
                    dao.deleteByXId(xId)
                    if (response.hasErrors()) {
                        throw GraphqlException()
                    }
                }
                .toCompletable()
                .onErrorResumeNext { throwable: Throwable ->
                    if (throwable is ApolloNetworkException) Completable.error(IOException()) else Completable.error(throwable)
                }
    }

    companion object {
        /**
         * Caps refresh at five upload-info rows, so at most five xIds go into one GetVideosQuery.
         */
        const val MAX_ITEMS_REFRESH = 5

        /**
         * Upload states that getDailymotionVideos and refresh use to choose which upload-info rows
         * count. A row in any other state is never read or refreshed by this repository.
         */
        val fetchableUploadStateList = arrayOf(
                "Initialized",
                "Sending",
                "Paused",
                "Pending",
                "SendingDone",
                "LinkingFinished",
                "Processing",
                "ProcessingFinished"
        )
    }
}
