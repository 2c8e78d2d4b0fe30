/*
 * Wraps a no-argument IntroduceFragment action that returns Unit, picked by actionId. Ids 0 and 2
 * both clear the fragment's pendingDialog. Id 1 and every other id ask the view model to send the
 * sign-up verification email.
 */
package onboarding;

public final class IntroActionRunnable implements wd.a_2 {
    public final int actionId;
    public final IntroduceFragment target;

    public IntroActionRunnable(IntroduceFragment introduceFragment, int actionId) {
        this.actionId = actionId;
        this.target = introduceFragment;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        IntroduceFragment introduceFragment = this.target;
        switch (this.actionId) {
            case 0: {
                kotlin.reflect.KProperty[] delegatedProperties = IntroduceFragment.$$delegatedProperties;
                xd.j_2.f("this$0", introduceFragment);
                // Only the fragment's reference is cleared here; no dismiss call is made on the
                // dialog.
                introduceFragment.pendingDialog = null;
                return unit;
            }
            case 1: {
                kotlin.reflect.KProperty[] delegatedProperties = IntroduceFragment.$$delegatedProperties;
                introduceFragment.getIntroViewModel().sendSignUpVerifyEmail();
                return unit;
            }
            case 2: {
                kotlin.reflect.KProperty[] delegatedProperties = IntroduceFragment.$$delegatedProperties;
                xd.j_2.f("this$0", introduceFragment);
                introduceFragment.pendingDialog = null;
                return unit;
            }
            // Any id not matched above, not only 3, ends up here and sends the verification email.
            default: {
                kotlin.reflect.KProperty[] delegatedProperties = IntroduceFragment.$$delegatedProperties;
                introduceFragment.getIntroViewModel().sendSignUpVerifyEmail();
                return unit;
            }
        }
    }
}
