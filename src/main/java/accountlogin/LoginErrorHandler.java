/*
 * Turns a Throwable reported to a LoginViewModel2 into UI output. API exceptions go to
 * handleApiError, and any other Throwable is wrapped in ThrowableResult and OneShotValue and
 * passed to k on getDialogLiveData(). Index 0 and the other indices differ only in their first
 * step: index 0 passes the view model and the throwable to xd.j_2.f, while other indices log the
 * throwable through ErrorLogger.logException.
 */
package accountlogin;

import app.login.ThrowableResult;
import app.queue.OneShotValue;

import logging.ErrorLogger;
import tw.com.norsatix.norsatix.api.result.NorsaTixException;

public final class LoginErrorHandler implements wd.l {
    public final int index;
    public final LoginViewModel2 viewModel;

    public LoginErrorHandler(LoginViewModel2 loginViewModel, int i) {
        this.index = i;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.index) {
            case 0:
                LoginViewModel2 loginViewModel = this.viewModel;
                xd.j_2.f("this$0", loginViewModel);
                xd.j_2.f("it", (Throwable) obj);
                if (((Throwable) obj) instanceof NorsaTixException) {
                    loginViewModel.handleApiError((NorsaTixException) ((Throwable) obj));
                } else {
                    loginViewModel.getDialogLiveData().k(new OneShotValue(new ThrowableResult((Throwable) obj)));
                }
                return kotlin.Unit.INSTANCE;
            default:
                LoginViewModel2 loginViewModel2 = this.viewModel;
                // Logging happens before the type check, so every throwable on this path is
                // logged, whether or not it is an API exception.
                ErrorLogger.logException((Throwable) obj, null);
                if (((Throwable) obj) instanceof NorsaTixException) {
                    loginViewModel2.handleApiError((NorsaTixException) ((Throwable) obj));
                } else {
                    loginViewModel2.getDialogLiveData().k(new OneShotValue(new ThrowableResult((Throwable) obj)));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
