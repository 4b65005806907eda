/*
 * Turns the Apollo query's user object into a MeInfo, filling missing data with defaults so that
 * only gender and birthday can end up null.
 */
package com.dailymotion.shared.me.model

import com.dailymotion.apollo.MeInfosQuery
import com.dailymotion.apollo.type.Gender as ApolloGender

class MeInfoFactory {

    fun createMeInfo(apolloMe: MeInfosQuery.Me?): MeInfo? {
        if (apolloMe == null) return null

        with(apolloMe) {
            return MeInfo(
                emptyOrValue(xid()),
                emptyOrValue(username()),
                emptyOrValue(firstName()),
                emptyOrValue(lastName()),
                emptyOrValue(name()),
                emptyOrValue(email()),
                extractGender(gender()),
                birthday(),
                zeroOrValue(stats()?.watchedVideos()?.total())
            )
        }
    }

    /**
     * Blank counts as missing too, so a whitespace-only value such as "  " becomes "".
     */
    private fun emptyOrValue(value: String?) = if (value.isNullOrBlank()) "" else value

    private fun zeroOrValue(value: Int?) = value ?: 0

    private fun extractGender(apolloGender: ApolloGender?) =
        if (apolloGender == null || apolloGender == ApolloGender.`$UNKNOWN`)
            /**
             * Any value that is neither null, $UNKNOWN nor MALE falls through to FEMALE.
             */
            null else if (apolloGender == ApolloGender.MALE)
            Gender.MALE() else Gender.FEMALE()
}
