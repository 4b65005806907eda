package com.dailymotion.shared.structure.screen.tv

import com.dailymotion.shared.structure.screen.Screen

/**
 * Sign in : methods.
 */
class TVSigninMethodScreen : Screen()
