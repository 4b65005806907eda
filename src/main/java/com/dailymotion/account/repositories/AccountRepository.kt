/*
 * Contract for storing, fetching, clearing and reading an Account through RxJava types. getAccount
 * returns a Maybe, so callers must handle the case where no account is present.
 */
package com.dailymotion.account.repositories

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface AccountRepository {
    fun storeAccount(account: Account): Single<Account>
    fun fetchAccount(): Single<Account>
    fun clearAccount(): Completable
    fun getAccount(): Maybe<Account>

    data class Account(
        val xId: String,
        val eMail: String?,
        val accountType: AccountType,
        val language: String?,
        val name: String?,
        val userName: String?
    )

    /**
     * Closed set of four singleton kinds, so a when over it can be exhaustive.
     */
    sealed class AccountType {
        object Invalid : AccountType()
        object Partner : AccountType()
        object VerifiedPartner : AccountType()
        object Viewer : AccountType()
    }
}
