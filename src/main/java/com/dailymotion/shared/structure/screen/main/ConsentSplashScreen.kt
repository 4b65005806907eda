package com.dailymotion.shared.structure.screen.main

/**
 * Consent splash screen.
 */
class ConsentSplashScreen : MainScreen()
