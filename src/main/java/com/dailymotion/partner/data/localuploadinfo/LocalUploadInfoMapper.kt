/*
 * Translates upload records between the domain LocalUploadInfo and the persisted
 * LocalUploadInfoEntity, in both directions. Upload states are stored as strings through the
 * shared stateMap. A state missing from the map cannot be written, and a stored string missing
 * from it cannot be read back. Errors survive a round trip only as their class name, which the
 * reading side turns back into a Throwable instance.
 */
package com.dailymotion.partner.data.localuploadinfo

import com.dailymotion.upload.model.LocalUploadInfo
import com.dailymotion.upload.model.UploadState

import javax.inject.Inject

class LocalUploadInfoMapper @Inject constructor() {

    /**
     * Builds the entity from the id and the state's string key, then copies every other field onto
     * it; for example, UploadState.New is written as "Default".
     */
    fun mapToEntity(info: LocalUploadInfo) =
            LocalUploadInfoEntity.create(info.id, info.state.convertToString())
                    .apply {
                        userId = info.userId
                        localId = info.id
                        creationLocalTimestamp = info.creationLocalTimestamp
                        localFilePath = info.localFilePath
                        thumbnailFilePath = info.thumbnailFilePath
                        fileName = info.filename
                        videoDuration = info.videoDuration
                        fileSize = info.fileSize
                        uploadUrl = info.uploadUrl
                        xId = info.xId
                        mediaUrl = info.mediaUrl
                        // Only the error's class name is persisted
                        info.error?.let { error = it::class.java.name }
                    }


    /**
     * Rebuilds the domain object by position from the entity's columns, so the argument order must
     * follow the order of LocalUploadInfo's constructor parameters.
     */
    fun convertToDomain(entity: LocalUploadInfoEntity) =
            LocalUploadInfo(
                    entity.localId,
                    entity.userId,
                    entity.state.convertToDomain(),
                    entity.creationLocalTimestamp,
                    entity.localFilePath,
                    entity.fileName,
                    entity.thumbnailFilePath,
                    entity.videoDuration,
                    entity.fileSize,
                    entity.uploadUrl,
                    entity.mediaUrl,
                    entity.xId)
                    .run {
                        // Rebuild the error from its stored class name via the no-arg constructor,
                        // or keep a plain Throwable carrying that name when it cannot be rebuilt
                        entity.error?.let { name ->
                            copy(error = runCatching { Class.forName(name).newInstance() as Throwable }
                                    .getOrElse { Throwable(name) })
                        }
                                ?: this
                    }

    /**
     * Does a reverse lookup by scanning the map's entries, and throws NoSuchElementException when
     * a state has no entry.
     */
    private fun UploadState.convertToString(): String = stateMap.entries.first { it.value == this }.key

    /**
     * Fails with a NullPointerException when the stored string is not one of the map's keys.
     */
    private fun String.convertToDomain(): UploadState = stateMap[this]!!

    companion object {

        /**
         * Keys are the persisted strings and must stay stable, because the repository queries rows
         * by these same literals.
         */
        val stateMap = mapOf(
                "Default" to UploadState.New,
                "FileSelected" to UploadState.FileSelected,
                "Initialized" to UploadState.Initialized,
                "Pending" to UploadState.Pending,
                "Sending" to UploadState.Sending,
                "Paused" to UploadState.Paused,
                "SendingDone" to UploadState.SendingDone,
                "LinkingFinished" to UploadState.LinkingFinished,
                "Processing" to UploadState.Processing,
                "ProcessingFinished" to UploadState.ProcessingFinished,
                "Cancelled" to UploadState.Cancelled,
                "ErrorState" to UploadState.ErrorState
        )
    }

}
