/*
 * Serves the intro screen's four buttons with one click listener, choosing by actionId. Id 0
 * starts loginWithFacebook, 1 starts loginWithGoogle, 2 opens email login, and any other id
 * records a skip event and finishes onboarding. Every branch reads its collaborators from the
 * target fragment at click time.
 */
package onboarding;

import android.view.View;

import analytics.AmplitudeTracker;
import analytics2.AnalyticsTracker;
import analytics2.TrackingEvent;
import app.actions.LinkRouter;
import onboarding2.OnboardingViewModel;

public final class IntroClickListener implements View.OnClickListener {
    public final int actionId;
    public final IntroduceFragment target;

    public IntroClickListener(IntroduceFragment introduceFragment, int actionId) {
        this.actionId = actionId;
        this.target = introduceFragment;
    }

    @Override
    public final void onClick(View view) {
        IntroduceFragment introduceFragment = this.target;
        switch (this.actionId) {
            case 0: {
                kotlin.reflect.KProperty[] delegatedProperties = IntroduceFragment.$$delegatedProperties;
                introduceFragment.getIntroViewModel().loginWithFacebook();
                break;
            }
            case 1: {
                kotlin.reflect.KProperty[] delegatedProperties = IntroduceFragment.$$delegatedProperties;
                introduceFragment.getIntroViewModel().loginWithGoogle();
                break;
            }
            case 2: {
                kotlin.reflect.KProperty[] delegatedProperties = IntroduceFragment.$$delegatedProperties;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                LinkRouter.openEmailLogin(introduceFragment.requireContext(), TrackingEvent.CLICK_EMAIL_LOGIN_ON_ON_BOARDING_PAGE, app.feature.LoginInitState.EMAIL_LOGIN);
                break;
            }
            default: {
                kotlin.reflect.KProperty[] delegatedProperties = IntroduceFragment.$$delegatedProperties;
                AmplitudeTracker amplitudeTarget = AnalyticsTracker.amplitudeTarget;
                // With no tracker set, the branch ends in a throw, so neither the skip event nor
                // finishOnboarding runs.
                if (amplitudeTarget == null) {
                    xd.j_2.o("amplitudeTarget");
                    throw null;
                }
                amplitudeTarget.trackPageEvent("$onboarding-v2/", "Clicked Skip Sign Up Button", null);
                ((OnboardingViewModel) introduceFragment.mainViewModel.getValue()).finishOnboarding(false);
                break;
            }
        }
    }
}
