package onboarding;

/**
 * actionId picks the action. 0 and 2 clear pendingDialog, while 1 and every other value report a
 * confirmed dialog to the view model.
 */
public final class IntroActionRunnable implements wd.a_2 {
    public final int actionId;
    public final IntroduceFragment target;

    public IntroActionRunnable(IntroduceFragment introduceFragment, int actionId) {
        this.actionId = actionId;
        this.target = introduceFragment;
    }

    @Override
    public final Object a() {
        jd.m_2 unit = jd.m_2.a;
        IntroduceFragment introduceFragment = this.target;
        switch (this.actionId) {
            case 0: {
                ee.d_2[] delegatedProperties = IntroduceFragment.$$delegatedProperties;
                xd.j_2.f("this$0", introduceFragment);
                introduceFragment.pendingDialog = null;
                return unit;
            }
            case 1: {
                ee.d_2[] delegatedProperties = IntroduceFragment.$$delegatedProperties;
                introduceFragment.getIntroViewModel().onDialogConfirmed();
                return unit;
            }
            case 2: {
                ee.d_2[] delegatedProperties = IntroduceFragment.$$delegatedProperties;
                xd.j_2.f("this$0", introduceFragment);
                introduceFragment.pendingDialog = null;
                return unit;
            }
            default: {
                ee.d_2[] delegatedProperties = IntroduceFragment.$$delegatedProperties;
                introduceFragment.getIntroViewModel().onDialogConfirmed();
                return unit;
            }
        }
    }
}
