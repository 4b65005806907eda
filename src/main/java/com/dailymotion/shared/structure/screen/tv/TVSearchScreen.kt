package com.dailymotion.shared.structure.screen.tv

import com.dailymotion.shared.structure.screen.Screen

/**
 * Search screen.
 */
class TVSearchScreen : Screen()
