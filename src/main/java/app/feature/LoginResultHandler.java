/*
 * Handles one-argument callbacks of LoginActivity, with the branch fixed by the constructor's
 * index. Index 0 passes a chosen LoginType to the view model's loginWithType. Index 1 passes an
 * ActivityResult's data Intent to the view model's sign-in result handler. Any other index treats
 * the argument as a menu item ID and returns whether it was handled.
 */
package app.feature;

import android.content.Intent;

import app.login.LoginType;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.login.LoginActivity;
import tw.com.norsatix.norsatix.login.SignUpActivity;

/**
 * One-argument callbacks of {@link LoginActivity}: chosen login type, activity result and menu clicks.
 */
public final class LoginResultHandler implements wd.l {
    public final int index;
    public final LoginActivity activity;

    public LoginResultHandler(LoginActivity loginActivity, int i) {
        this.index = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                LoginType loginType = (LoginType) obj;
                kotlin.reflect.KProperty[] kPropertyArr = LoginActivity.propertyDelegates;
                xd.j_2.f("it", loginType);
                loginActivity.getLoginViewModel().loginWithType(loginType);
                return unit;
            case 1:
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                kotlin.reflect.KProperty[] kPropertyArr2 = LoginActivity.propertyDelegates;
                xd.j_2.f("it", activityResult);
                // getData() may be null when the result carries no intent; it is passed on
                // unchanged either way.
                loginActivity.getLoginViewModel().handleGoogleSignInResult(activityResult.getData());
                return unit;
            default:
                // Unboxing into int means a null argument fails here with NullPointerException.
                int intValue = (Integer) obj;
                kotlin.reflect.KProperty[] kPropertyArr3 = LoginActivity.propertyDelegates;
                boolean handled;
                // Only menu_register is handled. It opens SignUpActivity with the
                // key_entrance_action extra and returns true; any other ID returns false.
                if (intValue == R.id.menu_register) {
                    String str = (String) loginActivity.entranceAction$delegate.getValue();
                    xd.j_2.f("entranceAction", str);
                    Intent intent = new Intent(loginActivity, SignUpActivity.class);
                    intent.putExtra("key_entrance_action", str);
                    loginActivity.startActivity(intent);
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
