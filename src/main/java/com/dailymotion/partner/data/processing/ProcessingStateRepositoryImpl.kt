/*
 * Implements ProcessingStateRepository by asking ProcessingApi for a video's encoding progress,
 * logging each request before it is made.
 */
package com.dailymotion.partner.data.processing

import com.dailymotion.partner.data.processing.network.ProcessingApi
import com.dailymotion.upload.ProcessingStateRepository
import com.dailymotion.upload.model.ProcessingState

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class ProcessingStateRepositoryImpl @Inject constructor(
    private val api: ProcessingApi
) : ProcessingStateRepository {
    override fun fetchProcessingState(xId: String): Single<ProcessingState> {
        Timber.d("fetchProcessingState($xId)")
        // Maps the response's progress into a ProcessingState that carries the requested id; API
        // errors pass through the Single unchanged.
        return api.getEncodingProgress(xId)
            .map { ProcessingState(xId, it.progress) }
    }
}
