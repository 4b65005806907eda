/*
 * Onboarding step that keeps only the email address passed to its constructor.
 */
package com.dailymotion.shared.structure.screen.onboarding;

/**
 * The lost password confirmation screen
 */
public class LostPasswordConfirmationScreen extends AbstractOnboardingScreen {

    public String email;

    public LostPasswordConfirmationScreen(final String email) {
        this.email = email;
    }
}
