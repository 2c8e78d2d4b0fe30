/*
 * On each scroll change in the view tree it is registered with, checks OnboardingAddBabyFragment's
 * scrollView and toggles moreContentShadow to match.
 */
package onboarding;

import android.view.View;
import android.view.ViewTreeObserver;

import app.kotlin.Intrinsics;

import kotlin.reflect.KProperty;

import app.util2.ViewUtils;

/** Shows the bottom shadow while the content can still scroll further down. */
public final class MoreContentShadowListener implements ViewTreeObserver.OnScrollChangedListener {
    public final OnboardingAddBabyFragment this$0;

    public MoreContentShadowListener(OnboardingAddBabyFragment onboardingAddBabyFragment) {
        this.this$0 = onboardingAddBabyFragment;
    }

    @Override
    public final void onScrollChanged() {
        KProperty[] kPropertyArr = OnboardingAddBabyFragment.PROPERTIES;
        OnboardingAddBabyFragment fragment = this.this$0;
        Intrinsics.checkNotNullParameter("this$0", fragment);
        // A positive direction asks whether the view can still scroll down. At the bottom, or when
        // the content fits, this is false and the shadow is hidden.
        if (fragment.getBinding().scrollView.canScrollVertically(1)) {
            View shadow = fragment.getBinding().moreContentShadow;
            Intrinsics.checkNotNullExpressionValue("moreContentShadow", shadow);
            ViewUtils.makeVisible(shadow);
            return;
        }
        View shadow = fragment.getBinding().moreContentShadow;
        Intrinsics.checkNotNullExpressionValue("moreContentShadow", shadow);
        ViewUtils.makeInvisible(shadow);
    }
}
