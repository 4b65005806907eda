package com.dailymotion.shared.structure.screen.tv

import com.dailymotion.shared.structure.screen.Screen

/**
 * Sign in with email.
 */
class TVSigninEmailScreen : Screen()
