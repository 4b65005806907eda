package com.dailymotion.shared.structure.screen.tv

import com.dailymotion.shared.structure.screen.Screen

/**
 * First onboarding screen.
 */
class TVOnboardingScreen : Screen()
