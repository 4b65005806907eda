package com.dailymotion.baseusecase

import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Abstract class for use cases which doesn't return any result.
 *
 */
abstract class NoResponseUseCase<Q : NoResponseUseCase.RequestValues, T>(private val scheduler: Scheduler) {


    /**
     * Request values for use case's execution.
     */
    interface RequestValues

    /**
     * Build use case single to be executed.
     *
     * @param requestValues Data used to execute request.
     *
     * @return - A [Single] which, when executed, request if necessary and holds [T]
     * by calling [SingleEmitter.onSuccess].
     */
    protected abstract fun executeUseCase(requestValues: Q): Single<T>

    /** Executes the current use case.  */
    fun run(requestValues: Q): Single<T> {
        // Nothing runs until the caller subscribes. The work then starts on the injected scheduler
        // unless executeUseCase set its own subscribeOn.
        return executeUseCase(requestValues).subscribeOn(scheduler)
    }
}
