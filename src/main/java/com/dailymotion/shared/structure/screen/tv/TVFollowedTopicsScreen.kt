package com.dailymotion.shared.structure.screen.tv

import com.dailymotion.shared.structure.screen.Screen

/**
 * Onboarding : choose your followed topics.
 */
class TVFollowedTopicsScreen : Screen()
