/*
 * Onboarding step that holds the email and password given earlier, both set by its constructor.
 */
package com.dailymotion.shared.structure.screen.onboarding;

public class BirthdayScreen extends AbstractOnboardingScreen {

    public String email;
    public String password;

    public BirthdayScreen(final String email, final String password) {
        this.email = email;
        this.password = password;
    }
}
