/*
 * Adapts one IntroduceFragment callback to a single-argument function that returns Unit, choosing
 * the action from the actionId fixed at construction.
 */
package onboarding;

import app.login.LoginType;

public final class IntroActionConsumer implements wd.l {
    public final int actionId;
    public final IntroduceFragment target;

    public IntroActionConsumer(IntroduceFragment introduceFragment, int actionId) {
        this.actionId = actionId;
        this.target = introduceFragment;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        IntroduceFragment introduceFragment = this.target;
        // Id 0 expects a LoginType and forwards it to loginWithType. Any other id is treated as
        // the second case, so the caller must pair each id with the matching argument type or the
        // cast throws ClassCastException.
        switch (this.actionId) {
            case 0: {
                LoginType loginType = (LoginType) obj;
                kotlin.reflect.KProperty[] delegatedProperties = IntroduceFragment.$$delegatedProperties;
                xd.j_2.f("it", loginType);
                introduceFragment.getIntroViewModel().loginWithType(loginType);
                return unit;
            }
            default: {
                g.a_2 activityResult = (g.a_2) obj;
                kotlin.reflect.KProperty[] delegatedProperties = IntroduceFragment.$$delegatedProperties;
                xd.j_2.f("it", activityResult);
                introduceFragment.getIntroViewModel().handleGoogleSignInResult(activityResult.q);
                return unit;
            }
        }
    }
}
