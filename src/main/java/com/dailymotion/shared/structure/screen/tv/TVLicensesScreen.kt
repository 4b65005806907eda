package com.dailymotion.shared.structure.screen.tv

import com.dailymotion.shared.structure.screen.Screen

/**
 * Screen containing licenses (open source libraries, etc).
 */
class TVLicensesScreen : Screen()
