/*
 * Produces objects and runs actions for the sign-up activity on demand, and the index given at
 * construction picks one. The options are view model factories built from the entrance action, the
 * entrance action itself read from the intent, a window insets controller, clearing currentDialog,
 * or starting a job on the login or sign-up view model.
 */
package app.feature;

import androidx.lifecycle.y0_2;

import dispatch.b0_2;

import tw.com.norsatix.norsatix.login.SignUpActivity;

import androidx.core.view.WindowInsetsControllerCompat;

public final class SignUpSupplier implements wd.a_2 {
    public final int $switch_field;
    public final SignUpActivity activity;

    public SignUpSupplier(SignUpActivity activity, int i) {
        this.$switch_field = i;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        int i = this.$switch_field;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SignUpActivity this$0 = this.activity;
        switch (i) {
            case 0:
                // Both factory cases read the entrance action through entranceAction$delegate
                // rather than from the intent directly.
                String str = (String) this$0.entranceAction$delegate.getValue();
                app.auth2.AuthAction signUpActivity$loginListener$1 = new app.auth2.AuthAction(4);
                app.auth2.AuthAction authAction = new app.auth2.AuthAction(5);
                analytics2.AnalyticsTracker analyticsTracker = analytics2.AnalyticsTracker.INSTANCE;
                return new app.account.ViewModelFactory2(str, signUpActivity$loginListener$1, authAction);
            case 1:
                String stringExtra = this$0.getIntent().getStringExtra("key_entrance_action");
                // A missing "key_entrance_action" extra yields an empty string, so callers never
                // get null.
                return stringExtra == null ? "" : stringExtra;
            case 2:
                String str2 = (String) this$0.entranceAction$delegate.getValue();
                app.auth3.AuthUseCase authUseCase = new app.auth3.AuthUseCase(1);
                app.auth3.AuthUseCase authUseCase2 = new app.auth3.AuthUseCase(2);
                app.auth2.AuthAction authAction2 = new app.auth2.AuthAction(3);
                app.auth2.AuthAction authAction3 = new app.auth2.AuthAction(5);
                return new accountlogin.EntranceViewModelFactory(str2, authUseCase, authUseCase2, authAction2, authAction3);
            case 3:
                // The controller is bound to this activity's current window and its decor view.
                return new androidx.core.view.WindowInsetsControllerCompat(this$0.getWindow(), this$0.getWindow().getDecorView());
            case 4:
                // Only clears the reference; the dialog itself is left as it is.
                this$0.currentDialog = null;
                return unit;
            case 5:
                accountlogin.LoginViewModel2 loginViewModel = this$0.getLoginViewModel();
                // Starts LoginLambda with index 4 against the login view model; the supplier
                // itself returns only Unit.
                b0_2.q(y0_2.g(loginViewModel), null, null, new accountlogin.LoginLambda(4, loginViewModel), 3);
                return unit;
            default:
                accountlogin.AuthViewModel signUpViewModel = this$0.getSignUpViewModel();
                // Starts MergeAccountEmailJob against the sign-up view model in the same way as
                // case 5.
                b0_2.q(y0_2.g(signUpViewModel), null, null, new accountlogin.MergeAccountEmailJob(signUpViewModel, null, 1), 3);
                return unit;
        }
    }
}
