/*
 * Onboarding screen type that adds no state to MainScreen.
 */
package com.dailymotion.shared.structure.screen.main

class OnboardingScreen : MainScreen()
