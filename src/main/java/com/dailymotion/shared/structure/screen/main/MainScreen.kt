package com.dailymotion.shared.structure.screen.main

import com.dailymotion.shared.structure.screen.Screen

/**
 * Base type for main structure screens.
 */
abstract class MainScreen : Screen()
