/*
 * Marks an onboarding step that carries no data beyond its type.
 */
package com.dailymotion.shared.structure.screen.onboarding;

public class AccountExplanationScreen extends AbstractOnboardingScreen {
    public AccountExplanationScreen() {
    }
}
