/*
 * Converts accounts between the domain model, the Room entity and the GraphQL response. The entity
 * stores the account type as the domain class's name string, such as "VerifiedPartner". The server
 * sends lowercase hyphenated codes instead. Both read paths map any unknown or null code to
 * Invalid, and the other fields are copied across unchanged.
 */
package com.dailymotion.partner.data.account

import com.dailymotion.account.repositories.AccountRepository
import com.dailymotion.apollo.GetAccountInfoQuery
import javax.inject.Inject

class AccountMapper @Inject constructor() {

    /**
     * The when has no else, so it must cover every AccountType case, and adding a new subtype
     * stops this from compiling until a branch is added.
     */
    fun mapToEntity(account: AccountRepository.Account) = AccountEntity(
            xId = account.xId,
            eMail = account.eMail,
            language = account.language,
            name = account.name,
            userName = account.userName,
            accountType = when (account.accountType) {
                is AccountRepository.AccountType.VerifiedPartner -> "VerifiedPartner"
                is AccountRepository.AccountType.Partner -> "Partner"
                is AccountRepository.AccountType.Invalid -> "Invalid"
                is AccountRepository.AccountType.Viewer -> "Viewer"
            }
    )

    fun convertToDomain(entity: AccountEntity) = AccountRepository.Account(
            xId = entity.xId,
            eMail = entity.eMail,
            language = entity.language,
            name = entity.name,
            userName = entity.userName,
            accountType = when(entity.accountType){
                "VerifiedPartner" -> AccountRepository.AccountType.VerifiedPartner
                "Partner" -> AccountRepository.AccountType.Partner
                "Viewer" -> AccountRepository.AccountType.Viewer
                else -> AccountRepository.AccountType.Invalid
            }
    )

    fun convertToDomain(me: GetAccountInfoQuery.Me) = AccountRepository.Account(
            xId = me.xid()!!,
            eMail = me.email(),
            language = me.language()?.codeAlpha2(),
            name = me.name(),
            userName = me.username(),
            accountType = when(me.accountType()) {
                "verified-partner" -> AccountRepository.AccountType.VerifiedPartner
                "partner" -> AccountRepository.AccountType.Partner
                "viewer" -> AccountRepository.AccountType.Viewer
                else -> AccountRepository.AccountType.Invalid
            }
    )
}
