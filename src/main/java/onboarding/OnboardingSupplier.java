/*
 * Returns the OnboardingActivity's ViewModelStore for id 0 and its default ViewModel creation
 * extras for any other id, as a no-argument supplier.
 */
package onboarding;

import wd.a_2;

import kotlin.jvm.internal.Lambda;

import tw.com.norsatix.norsatix.oobe.OnboardingActivity;

public final class OnboardingSupplier extends Lambda implements a_2 {
    public final int $type;
    public final OnboardingActivity this$0;

    public OnboardingSupplier(OnboardingActivity onboardingActivity, int i) {
        super(0);
        this.$type = i;
        this.this$0 = onboardingActivity;
    }

    @Override
    public final Object a() {
        switch (this.$type) {
            case 0:
                return this.this$0.getViewModelStore();
            default:
                return this.this$0.getDefaultViewModelCreationExtras();
        }
    }
}
