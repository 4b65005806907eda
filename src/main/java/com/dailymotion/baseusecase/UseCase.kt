package com.dailymotion.baseusecase

import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Abstract class for use cases which take request values and publish results.
 *
 */
abstract class UseCase<Q, P>(private val scheduler: Scheduler) {


    /**
     * Data passed to a request.
     */
    interface RequestValues

    /**
     * Data received from a request.
     */
    interface ResponseValues

    /**
     * Build use case observable to be executed.
     *
     * @param requestValues Data used to execute request.
     *
     * @return - An [Observable] which, when executed, request if necessary and publishes
     * [P] by calling [ObservableEmitter.onNext].
     */
    protected abstract fun executeUseCase(requestValues: Q): Observable<out P>

    /** Executes the current use case.  */
    fun run(requestValues: Q): Observable<out P> {
        // Observable<out P> lets subclasses emit a subtype of P. Subscription moves to the
        // injected scheduler; callers that need another delivery thread must add observeOn
        // themselves.
        return executeUseCase(requestValues).subscribeOn(scheduler)
    }
}
