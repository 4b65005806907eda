/*
 * Fetches account info by running one GetAccountInfoQuery through the injected Apollo wrapper and
 * returns the raw GraphQL response in a Single.
 */
package com.dailymotion.partner.data.account

import com.dailymotion.apollo.GetAccountInfoQuery
import com.dailymotion.shared.apollo.Apollo
import io.reactivex.Single
import javax.inject.Inject
import com.apollographql.apollo.api.Response

class AccountInfoRequester @Inject constructor(private val apollo: Apollo) {
    companion object {
        /**
         * Built once with no arguments set and shared by every fetch.
         */
        val getAccountInfoQuery = GetAccountInfoQuery.builder().build()
        }

        fun fetchAccountInfo(): Single<Response<GetAccountInfoQuery.Data>> = apollo.callWithResponse(getAccountInfoQuery)
}
