/*
 * Runs parameterless actions for LoginActivity, selected by the index fixed at construction.
 * Indexes 0, 3 and 8 clear currentDialog, and 1 and 4 ask the view model to send the sign-up
 * verification email. Index 2 opens ForgetPasswordActivity. The remaining indexes return values
 * rather than Unit: 5 builds an EntranceViewModelFactory, 6 reads the entrance action extra, 7
 * creates a WindowInsetsControllerCompat, and the default passes the view model and a LoginLambda
 * on. Cases that share a behaviour do exactly the same thing.
 */
package app.feature;

import android.content.Intent;

import androidx.lifecycle.y0_2;

import accountlogin.EntranceViewModelFactory;
import accountlogin.LoginLambda;
import accountlogin.LoginViewModel2;

import app.auth2.AuthAction;
import app.auth3.AuthUseCase;

import tw.com.norsatix.norsatix.login.ForgetPasswordActivity;
import tw.com.norsatix.norsatix.login.LoginActivity;

/**
 * No-argument callbacks of {@link LoginActivity}; {@code index} selects the action.
 */
public final class LoginStartupAction implements wd.a_2 {
    public final int index;
    public final LoginActivity activity;

    public LoginStartupAction(LoginActivity loginActivity, int i) {
        this.index = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object a() {
        int i = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr8 = LoginActivity.propertyDelegates;
                xd.j_2.f("this$0", loginActivity);
                // Clearing currentDialog lets LoginEventObserver case 8 pick a new dialog on its
                // next event, since it only chooses one while the field is null.
                loginActivity.currentDialog = null;
                return unit;
            case 1:
                kotlin.reflect.KProperty[] kPropertyArr = LoginActivity.propertyDelegates;
                loginActivity.getLoginViewModel().sendSignUpVerifyEmail();
                return unit;
            case 2:
                kotlin.reflect.KProperty[] kPropertyArr2 = LoginActivity.propertyDelegates;
                String str = (String) loginActivity.entranceAction$delegate.getValue();
                xd.j_2.f("entranceAction", str);
                Intent intent = new Intent(loginActivity, ForgetPasswordActivity.class);
                // key_entrance_action is the same key that index 6 reads from the activity's own
                // intent.
                intent.putExtra("key_entrance_action", str);
                loginActivity.startActivity(intent);
                return unit;
            case 3:
                kotlin.reflect.KProperty[] kPropertyArr3 = LoginActivity.propertyDelegates;
                xd.j_2.f("this$0", loginActivity);
                loginActivity.currentDialog = null;
                return unit;
            case 4:
                kotlin.reflect.KProperty[] kPropertyArr9 = LoginActivity.propertyDelegates;
                loginActivity.getLoginViewModel().sendSignUpVerifyEmail();
                return unit;
            case 5:
                kotlin.reflect.KProperty[] kPropertyArr4 = LoginActivity.propertyDelegates;
                String str2 = (String) loginActivity.entranceAction$delegate.getValue();
                // The factory gets the entrance action string plus two AuthUseCase and two
                // AuthAction instances, each built with a fixed index.
                return new EntranceViewModelFactory(str2, new AuthUseCase(1), new AuthUseCase(2), new AuthAction(3), new AuthAction(5));
            case 6:
                kotlin.reflect.KProperty[] kPropertyArr10 = LoginActivity.propertyDelegates;
                xd.j_2.f("this$0", loginActivity);
                String stringExtra = loginActivity.getIntent().getStringExtra("key_entrance_action");
                // A missing extra becomes the empty string, so this index never returns null.
                return stringExtra == null ? "" : stringExtra;
            case 7:
                kotlin.reflect.KProperty[] kPropertyArr5 = LoginActivity.propertyDelegates;
                xd.j_2.f("this$0", loginActivity);
                // Each call builds a new controller for the activity's window and its decor view;
                // nothing is cached here.
                return new androidx.core.view.WindowInsetsControllerCompat(loginActivity.getWindow(), loginActivity.getWindow().getDecorView());
            case 8:
                kotlin.reflect.KProperty[] kPropertyArr6 = LoginActivity.propertyDelegates;
                xd.j_2.f("this$0", loginActivity);
                loginActivity.currentDialog = null;
                return unit;
            default:
                kotlin.reflect.KProperty[] kPropertyArr7 = LoginActivity.propertyDelegates;
                LoginViewModel2 loginViewModel = loginActivity.getLoginViewModel();
                // A LoginLambda built with index 4 and the view model is passed on with the view
                // model, and the call's result is discarded.
                ie.b0_2.q(y0_2.g(loginViewModel), null, null, new LoginLambda(4, loginViewModel), 3);
                return unit;
        }
    }
}
