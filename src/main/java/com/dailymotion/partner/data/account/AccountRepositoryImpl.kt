/*
 * Keeps one account in three places: a remote requester, a local DAO and domain objects, with the
 * mapper converting between them. Each operation is built lazily and subscribed on the IO
 * scheduler, so network and database work runs off the caller's thread. fetchAccount only reads
 * from the network; callers persist the result through storeAccount.
 */
package com.dailymotion.partner.data.account

import com.dailymotion.account.repositories.AccountRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * An implementation of [AccountRepository]
 */
class AccountRepositoryImpl @Inject constructor(
        private val accountInfoRequester: AccountInfoRequester,
        private val dao: AccountDao,
        private val mapper: AccountMapper)
    : AccountRepository {

    /**
     * The insert runs only on subscription, and the emitted value is the caller's own account
     * object rather than a row read back from the database.
     */
    override fun storeAccount(account: AccountRepository.Account): Single<AccountRepository.Account> = Single.fromCallable {
        dao.insertAccount(mapper.mapToEntity(account))
        account
    }.subscribeOn(Schedulers.io())

    override fun getAccount(): Maybe<AccountRepository.Account> = dao.get()
            .subscribeOn(Schedulers.io())
            .map {  mapper.convertToDomain(it) }

    /**
     * A null data() or me() throws inside map, so the Single ends in onError instead of emitting.
     */
    override fun fetchAccount(): Single<AccountRepository.Account> = accountInfoRequester.fetchAccountInfo()
            .subscribeOn(Schedulers.io())
            .map { mapper.convertToDomain(it.data()?.me()!!) }

    /**
     * Deletes every stored account row.
     */
    override fun clearAccount(): Completable = Completable.fromRunnable { dao.deleteAll() }.subscribeOn(Schedulers.io())

}
