package com.dailymotion.shared.structure.screen.onboarding;

import com.dailymotion.shared.structure.screen.Screen;

/**
 * An {@link AbstractOnboardingScreen} is a step of the onboarding flow.
 */
public abstract class AbstractOnboardingScreen extends Screen {
    /**
     * Subclasses add only their own fields; this constructor sets nothing.
     */
    public AbstractOnboardingScreen() {
    }
}
