package com.dailymotion.shared.structure.screen.main

/**
 * Start Screen.
 */
class SplashScreen : MainScreen()
