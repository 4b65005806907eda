/*
 * Onboarding step holding a single email string supplied when it is built.
 */
package com.dailymotion.shared.structure.screen.onboarding;

/**
 * The lost password screen
 */
public class LostPasswordScreen extends AbstractOnboardingScreen {

    public String email;

    public LostPasswordScreen(final String email) {
        this.email = email;
    }
}
