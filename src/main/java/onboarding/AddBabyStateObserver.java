/*
 * Reacts to values from the add-baby view models, with the action number chosen in the fragment's
 * L deciding what a value means. Action 0 shows or clears a loading dialog kept in the fragment's
 * dialog field. Actions 1 to 3 show an error text when a Boolean is false, and action 4 finishes
 * onboarding from a one-shot event. Actions 5, 6 and every higher number report a one-shot
 * Throwable. Every branch returns kotlin.Unit.
 */
package onboarding;

import logging.ErrorLogger;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.y0_2;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.api.result.RetrofitException;

import app.common.AppContextProvider;
import app.fetch.LoadingState;
import app.fetch.ResultBase;
import app.queue.OneShotValue;
import app.search2.RequestUtils;
import onboarding2.OnboardingViewModel;
import tw.com.norsatix.norsatix.connection.error.RetrofitException.Kind;

public final class AddBabyStateObserver implements wd.l {
    /**
     * Chosen by the fragment and never changed; any value above 6 falls to the default branch.
     */
    public final int action;
    public final OnboardingAddBabyFragment fragment;

    public AddBabyStateObserver(OnboardingAddBabyFragment onboardingAddBabyFragment, int action) {
        this.action = action;
        this.fragment = onboardingAddBabyFragment;
    }

    @Override
    public final Object j(Object obj) {
        int action = this.action;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Starts as null, so for any status other than loading, the assignment that ends action 0
        // clears the fragment's field.
        androidx.appcompat.app.AlertDialog loadingDialog = null;
        OnboardingAddBabyFragment onboardingAddBabyFragment = this.fragment;
        switch (action) {
            case 0:
                if (((ResultBase) obj).equals(LoadingState.INSTANCE)) {
                    // An open dialog is dismissed before a new one is made, so repeated loading
                    // values leave only the latest dialog referenced.
                    androidx.appcompat.app.AppCompatDialog dialog2 = onboardingAddBabyFragment.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    // The new loading dialog is kept in the field so the next non-loading value
                    // can dismiss it.
                    loadingDialog = RequestUtils.createLoadingDialog(y0_2.e(onboardingAddBabyFragment), onboardingAddBabyFragment.requireContext());
                } else {
                    androidx.appcompat.app.AppCompatDialog dialog22 = onboardingAddBabyFragment.dialog;
                    if (dialog22 != null) {
                        dialog22.dismiss();
                    }
                }
                onboardingAddBabyFragment.dialog = loadingDialog;
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                kotlin.reflect.KProperty[] kPropertyArr = OnboardingAddBabyFragment.PROPERTIES;
                View errorText = onboardingAddBabyFragment.getBinding().babyNameErrorText;
                // bool ^ true equals !bool. A false value shows the name error text (VISIBLE, 0),
                // and a true value removes it from layout (GONE, 8).
                errorText.setVisibility(bool.booleanValue() ^ true ? 0 : 8);
                return unit;
            case 2:
                Boolean bool2 = (Boolean) obj;
                kotlin.reflect.KProperty[] kPropertyArr2 = OnboardingAddBabyFragment.PROPERTIES;
                View errorText2 = onboardingAddBabyFragment.getBinding().babyBirthdayErrorText;
                // Same rule for the birthday error text: false shows it, true hides it.
                errorText2.setVisibility(!bool2.booleanValue() ? 0 : 8);
                return unit;
            case 3:
                Boolean bool3 = (Boolean) obj;
                kotlin.reflect.KProperty[] kPropertyArr3 = OnboardingAddBabyFragment.PROPERTIES;
                View errorText3 = onboardingAddBabyFragment.getBinding().babyGenderErrorText;
                // Same rule again for the gender error text.
                errorText3.setVisibility(!bool3.booleanValue() ? 0 : 8);
                return unit;
            case 4:
                OneShotValue event = (OneShotValue) obj;
                // A null event, or a take() that returns null, does nothing.
                if (event != null) {
                    Object content = event.take();
                    if (content != null) {
                        // The content must be a kotlin.Pair whose first element is a Boolean. Only
                        // that first element is used, and it goes to finishOnboarding on the
                        // activity-scoped OnboardingViewModel.
                        kotlin.Pair pair2 = (kotlin.Pair) content;
                        // The keyboard is hidden before onboarding finishes, while requireActivity
                        // still has an activity to return.
                        AppContextProvider.hideKeyboard(onboardingAddBabyFragment.requireActivity());
                        ((OnboardingViewModel) onboardingAddBabyFragment.babyViewModel.getValue()).finishOnboarding((Boolean) pair2.getFirst());
                    }
                }
                return unit;
            case 5:
                OneShotValue event5 = (OneShotValue) obj;
                if (event5 != null) {
                    Object content5 = event5.take();
                    if (content5 != null) {
                        Throwable error = (Throwable) content5;
                        Kind errorKind = Kind.NETWORK;
                        // Only a RetrofitException whose kind is NETWORK counts as a network
                        // failure. Any other Throwable, including other RetrofitException kinds,
                        // takes the else branch.
                        if ((error instanceof RetrofitException) && ((RetrofitException) error).kind == errorKind) {
                            NorsaTixApp norsaTixApp = NorsaTixApp.instance;
                            // Network failures get a short toast (length 0) built on the
                            // application context and are not logged.
                            Toast.makeText(AppContextProvider.getAppContext(), R.string.data_upload_fail, 0).show();
                        } else {
                            Context context = onboardingAddBabyFragment.requireContext();
                            // Other errors get a long toast (length 1) joining the generic error
                            // message with a suffix string. They are then passed to ErrorLogger
                            // with a null second argument.
                            Toast.makeText(context, context.getString(R.string.common_error_message) + context.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
                            ErrorLogger.log(error, null);
                        }
                    }
                }
                return unit;
            case 6:
                // Same handling as action 5, for the view model value wired to action 6.
                OneShotValue event6 = (OneShotValue) obj;
                if (event6 != null) {
                    Object content6 = event6.take();
                    if (content6 != null) {
                        Throwable error2 = (Throwable) content6;
                        Kind errorKind2 = Kind.NETWORK;
                        if ((error2 instanceof RetrofitException) && ((RetrofitException) error2).kind == errorKind2) {
                            NorsaTixApp norsaTixApp2 = NorsaTixApp.instance;
                            Toast.makeText(AppContextProvider.getAppContext(), R.string.data_upload_fail, 0).show();
                        } else {
                            Context context2 = onboardingAddBabyFragment.requireContext();
                            Toast.makeText(context2, context2.getString(R.string.common_error_message) + context2.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
                            ErrorLogger.log(error2, null);
                        }
                    }
                }
                return unit;
            default:
                // The default covers action 7 and any other number, with the same error handling
                // again.
                OneShotValue event7 = (OneShotValue) obj;
                if (event7 != null) {
                    Object content7 = event7.take();
                    if (content7 != null) {
                        Throwable error3 = (Throwable) content7;
                        Kind errorKind3 = Kind.NETWORK;
                        if ((error3 instanceof RetrofitException) && ((RetrofitException) error3).kind == errorKind3) {
                            NorsaTixApp norsaTixApp3 = NorsaTixApp.instance;
                            Toast.makeText(AppContextProvider.getAppContext(), R.string.data_upload_fail, 0).show();
                        } else {
                            Context context3 = onboardingAddBabyFragment.requireContext();
                            Toast.makeText(context3, context3.getString(R.string.common_error_message) + context3.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
                            ErrorLogger.log(error3, null);
                        }
                    }
                }
                return unit;
        }
    }
}
