package com.dailymotion.shared.structure.screen.onboarding;

/**
 * The login email provider screen.
 */
public class LoginEmailScreen extends AbstractOnboardingScreen {
    /**
     * Carries no data; the type alone identifies this step.
     */
    public LoginEmailScreen() {
    }
}
