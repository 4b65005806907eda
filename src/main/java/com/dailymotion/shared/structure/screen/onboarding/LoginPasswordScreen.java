/*
 * Onboarding step for a given email. Its state field is limited by the State annotation to
 * STATE_SIGNIN (0) or STATE_SIGNUP (1). SOURCE retention means this check only works in lint and
 * the annotation is absent at runtime.
 */
package com.dailymotion.shared.structure.screen.onboarding;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The login password provider screen
 */
public class LoginPasswordScreen extends AbstractOnboardingScreen {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_SIGNIN, STATE_SIGNUP})
    public @interface State {}

    public String email;
    @State
    public int state;
    public static final int STATE_SIGNIN = 0;
    public static final int STATE_SIGNUP = 1;

    public LoginPasswordScreen(final String email, @State final int state) {
        this.email = email;
        this.state = state;
    }
}
