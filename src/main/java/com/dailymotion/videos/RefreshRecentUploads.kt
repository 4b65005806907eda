/*
 * Refreshes the signed-in account's uploaded videos and reports the outcome as a value rather than
 * as a failed stream. The chain checks login, loads the account, then refreshes that account's
 * videos. Any error along the way becomes Response.Error, with its cause mapped by toError. The
 * base use case is given the IO scheduler.
 */
package com.dailymotion.videos

import com.dailymotion.account.repositories.AccountRepository
import com.dailymotion.authentication.IsLoggedIn
import com.dailymotion.baseusecase.NoParamUseCase
import com.dailymotion.errors.GraphqlException
import com.dailymotion.upload.DailymotionVideoRepository
import io.reactivex.Single
import io.reactivex.Scheduler
import io.reactivex.exceptions.CompositeException
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named

class RefreshRecentUploads @Inject constructor(
    @Named("IO")
    private val scheduler: Scheduler,
    private val dailymotionVideosRepository: DailymotionVideoRepository,
    private val isLoggedIn: IsLoggedIn,
    private val accountRepository: AccountRepository
) : NoParamUseCase<RefreshRecentUploads.Response>(scheduler) {

    override fun executeUseCase(): Single<Response> =
        isLoggedIn.run()
            .flatMapMaybe {
                // A logged-out user or a failed login check throws here, which skips the account
                // lookup and the refresh and goes straight to onErrorResumeNext.
                when (it) {
                    is IsLoggedIn.Response.Data ->
                        if (it.isLoggedIn) accountRepository.getAccount()
                        else throw Error.NotSignedInError()
                    is IsLoggedIn.Response.Error ->
                        throw it.error
                }
            }
            .flatMapCompletable {
                // If getAccount emits nothing, no refresh runs and the chain still reports
                // Success.
                dailymotionVideosRepository.refresh(it.xId)
            }
            .toSingle { Response.Success as Response }
            .onErrorResumeNext {
                Single.just(
                    Response.Error(it.toError())
                )
            }

    sealed class Response {
        object Success : Response()
        data class Error(val error: Throwable) : Response()
    }

    sealed class Error : Throwable() {
        class BusinessError : Error()
        class NetworkError : Error()
        class NotSignedInError : Error()
    }

    // Maps failures to this use case's error types, unwrapping the first cause of a CompositeException.
    private fun Throwable.toError(): Throwable {
        return when {
            this is GraphqlException -> Error.BusinessError()
            this is IOException || this is UnknownHostException -> Error.NetworkError()
            // For example, a CompositeException holding an IOException and then a GraphqlException
            // maps to NetworkError; any other unmatched throwable is returned unchanged.
            this !is Error -> (this as? CompositeException)?.exceptions?.first()?.toError() ?: this
            else -> this
        }
    }
}
