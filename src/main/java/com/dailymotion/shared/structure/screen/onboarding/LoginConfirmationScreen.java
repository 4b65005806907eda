/*
 * Onboarding step carrying an email, a password and a birth date. The constructor marks the birth
 * date as nullable, so code reading birthDate must handle null.
 */
package com.dailymotion.shared.structure.screen.onboarding;

import androidx.annotation.Nullable;

import java.util.Date;

public class LoginConfirmationScreen extends AbstractOnboardingScreen {

    public String email;
    public String password;
    public Date birthDate;

    public LoginConfirmationScreen(final String email, final String password, @Nullable final Date birthDate) {
        this.email = email;
        this.password = password;
        this.birthDate = birthDate;
    }
}
