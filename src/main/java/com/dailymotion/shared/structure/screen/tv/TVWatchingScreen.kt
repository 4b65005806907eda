package com.dailymotion.shared.structure.screen.tv

import com.dailymotion.shared.structure.screen.Screen

/**
 * Video watching screen.
 */
class TVWatchingScreen(var collectionXid: String? = null) : Screen()
