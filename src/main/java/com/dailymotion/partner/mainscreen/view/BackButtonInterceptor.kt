/*
 * Hook letting a component handle the back press and return a Boolean outcome.
 */
package com.dailymotion.partner.mainscreen.view

interface BackButtonInterceptor {
    fun onBackPressed(): Boolean
}
