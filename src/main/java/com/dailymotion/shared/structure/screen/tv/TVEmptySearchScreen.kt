package com.dailymotion.shared.structure.screen.tv

import com.dailymotion.shared.structure.screen.Screen

/**
 * Default empty Search screen.
 */
class TVEmptySearchScreen : Screen()
