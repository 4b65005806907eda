/*
 * Declares a one-shot lookup of a video's ProcessingState by xId.
 */
package com.dailymotion.upload

import com.dailymotion.upload.model.ProcessingState
import io.reactivex.Single

interface ProcessingStateRepository {

    fun fetchProcessingState(xId: String): Single<ProcessingState>
}
