package com.dailymotion.baseusecase

import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Abstract class for use cases which doesn't require request param.
 *
 */
abstract class NoRequestUseCase<P>(private val scheduler: Scheduler) {


    /**
     * Response values for use case's execution.
     */
    interface ResponseValues

    /**
     * Build use case observable to be executed.
     *
     * @return - An [Observable] which, when executed, request if necessary and publishes
     * [P] by calling [ObservableEmitter.onNext].
     */
    protected abstract fun executeUseCase(): Observable<P>

    /** Executes the current use case.  */
    fun run(): Observable<P> {
        // Subscription starts on the injected scheduler, so executeUseCase should only assemble
        // the Observable. An earlier subscribeOn within that chain would win over this one.
        return executeUseCase().subscribeOn(scheduler)
    }
}
