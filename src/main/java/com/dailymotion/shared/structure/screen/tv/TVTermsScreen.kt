package com.dailymotion.shared.structure.screen.tv

import com.dailymotion.shared.structure.screen.Screen

/**
 * Screen that shows the terms.
 */
class TVTermsScreen : Screen()
