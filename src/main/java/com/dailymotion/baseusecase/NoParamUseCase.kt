package com.dailymotion.baseusecase

import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Basic abstract class for use cases.
 */
abstract class NoParamUseCase<T>(private val scheduler: Scheduler) {


    /**
     * Build use case single to be executed.
     *
     * @return - A [Single] which, when executed, request if necessary and holds/emits [T]
     * by calling [SingleEmitter.onSuccess].
     */
    protected abstract fun executeUseCase(): Single<T>

    /** Executes the current use case.  */
    fun run(): Single<T> {
        // executeUseCase only builds the Single, and subscription happens on the injected
        // scheduler. A subscribeOn already applied inside executeUseCase takes precedence over
        // this one.
        return executeUseCase().subscribeOn(scheduler)
    }
}
