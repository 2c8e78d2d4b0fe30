package app.feature;

import tw.com.norsatix.norsatix.login.SignUpActivity;

/**
 * Index 0 takes a LoginType and starts that login; any other index takes an ActivityResult and
 * passes its data intent to Google sign-in handling.
 */
public final class SignUpResultHandler implements wd.l {
    public final int $switch_field;
    public final SignUpActivity activity;

    public SignUpResultHandler(SignUpActivity activity, int i) {
        this.$switch_field = i;
        this.activity = activity;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.$switch_field) {
            case 0:
                this.activity.getLoginViewModel().loginWithType((app.login.LoginType) obj);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.activity.result.ActivityResult it = (androidx.activity.result.ActivityResult) obj;
                this.activity.getLoginViewModel().handleGoogleSignInResult(it.getData());
                return kotlin.Unit.INSTANCE;
        }
    }
}
