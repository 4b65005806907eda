package com.dailymotion.shared.structure.screen.tv

import com.dailymotion.shared.structure.screen.Screen

/**
 * Search screen with no results.
 */
class TVNoResultsSearchScreen : Screen()
