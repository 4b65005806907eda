package com.dailymotion.shared.structure.screen.main

/**
 * Main tabs screen.
 */
class TabScreen : MainScreen()
