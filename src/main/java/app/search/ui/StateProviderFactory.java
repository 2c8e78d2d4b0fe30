/*
 * Supplier whose a() builds or returns a value picked by the callbackType fixed at construction.
 * Most types, including every value outside 0 to 28, yield a new no-argument i0_2. The rest yield
 * an interpolator, a shared constant, an empty string, or one of several factory and page objects.
 */
package app.search.ui;

import androidx.lifecycle.i0_2;

import app.fetch.EmptyPayload;
import app.account.BabyCaseFactory;
import app.auth2.AuthAction;
import app.auth3.AuthUseCase;
import app.browsing.RepositoryUpdate;
import app.review2.OnboardingPage;
import accountlogin.EntranceViewModelFactory;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import onboarding.IntroduceFragment;
import onboarding.OnboardingAddBabyFragment;

import tw.com.norsatix.norsatix.oobe.OnboardingActivity;
import tw.com.norsatix.norsatix.view.EcCurationActionView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixSearchView;

/**
 * Supplier selected by callbackType. Each call builds a new object, except types 1 and 21, which
 * return the shared kotlin.Unit.INSTANCE, and 2 and 3, which return an empty string.
 */
public final class StateProviderFactory implements wd.a_2 {

    public StateProviderFactory(int callbackType) {
        this.callbackType = callbackType;
    }

    @Override
    public Object a() {
        // The switch reads the field once into a local, and every case returns, so no case falls
        // into the next.
        int callbackType = this.callbackType;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        i0_2 liveData;
        switch (callbackType) {
            case 0: {
                int mode = EcCurationActionView.DEFAULT_MODE;
                Object interpolator = new FastOutSlowInInterpolator();
                // A fresh FastOutSlowInInterpolator on every call, never reused.
                return interpolator;
            }
            case 1: {
                int mode = EcCurationActionView.DEFAULT_MODE;
                return unit;
            }
            // Types 2 and 3 return the same literal, and Java interns string literals, so both
            // return the identical String object.
            case 2: {
                int flags = NorsaTixNewToolbar.DEFAULT_FLAGS;
                return "";
            }
            case 3: {
                int flag = NorsaTixSearchView.DEFAULT_FLAG;
                return "";
            }

            // Types 4 to 11, 13 to 19, 24 to 28 and the default all build a new i0_2 with no
            // argument. A caller that needs to share one must keep the returned instance.
            case 4:
                liveData = new i0_2();
                return liveData;
            case 5:
                liveData = new i0_2();
                return liveData;
            case 6:
                liveData = new i0_2();
                return liveData;
            case 7:
                liveData = new i0_2();
                return liveData;
            case 8:
                liveData = new i0_2();
                return liveData;
            case 9:
                liveData = new i0_2();
                return liveData;
            case 10:
                liveData = new i0_2();
                return liveData;
            case 11:
                liveData = new i0_2();
                return liveData;
            case 12:
                // Type 12 alone starts its i0_2 from EmptyPayload.INSTANCE instead of using the
                // no-argument constructor.
                liveData = new i0_2(EmptyPayload.INSTANCE);
                return liveData;
            case 13:
                liveData = new i0_2();
                return liveData;
            case 14:
                liveData = new i0_2();
                return liveData;
            case 15:
                liveData = new i0_2();
                return liveData;
            case 16:
                liveData = new i0_2();
                return liveData;
            case 17:
                liveData = new i0_2();
                return liveData;
            case 18:
                liveData = new i0_2();
                return liveData;
            case 19:
                liveData = new i0_2();
                return liveData;
            case 20: {
                kotlin.reflect.KProperty[] properties = IntroduceFragment.$$delegatedProperties;
                // Type 20 wires two AuthUseCase and two AuthAction instances, with arguments 1, 2,
                // 3 and 5, into a new EntranceViewModelFactory together with a fixed label string.
                // Each call builds all five objects afresh.
                AuthUseCase firstAction = new AuthUseCase(1);
                AuthUseCase secondAction = new AuthUseCase(2);
                AuthAction firstUseCase = new AuthAction(3);
                AuthAction secondUseCase = new AuthAction(5);
                return new EntranceViewModelFactory("點擊 on boarding 登入", firstAction, secondAction, firstUseCase, secondUseCase);
            }
            case 21: {
                kotlin.reflect.KProperty[] properties = IntroduceFragment.$$delegatedProperties;
                return unit;
            }
            case 22: {
                int index = OnboardingActivity.DEFAULT_INDEX;
                // Type 22 returns a new OnboardingPage built with 2.
                return new OnboardingPage(2);
            }
            case 23: {
                kotlin.reflect.KProperty[] properties = OnboardingAddBabyFragment.PROPERTIES;
                // Type 23 builds three RepositoryUpdate instances with 1, 2 and 4 and passes them,
                // after false and null, to BabyCaseFactory.
                RepositoryUpdate firstUpdate = new RepositoryUpdate(1);
                RepositoryUpdate secondUpdate = new RepositoryUpdate(2);
                RepositoryUpdate thirdUpdate = new RepositoryUpdate(4);
                return new BabyCaseFactory(false, null, firstUpdate, secondUpdate, thirdUpdate);
            }
            case 24:
                liveData = new i0_2();
                return liveData;
            case 25:
                liveData = new i0_2();
                return liveData;
            case 26:
                liveData = new i0_2();
                return liveData;
            case 27:
                liveData = new i0_2();
                return liveData;
            case 28:
                liveData = new i0_2();
                return liveData;
            // Any callbackType not listed, including negative ones, falls through to a fresh i0_2.
            default:
                liveData = new i0_2();
                return liveData;
        }
    }
    /**
     * Set once in the constructor and read by a() on every call, so one instance always supplies
     * the same kind of value.
     */
    public final int callbackType;
}
