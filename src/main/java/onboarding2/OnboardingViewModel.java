/*
 * View model that picks where onboarding starts and records when it ends. A logged-out user gets
 * an event on stepTwo, a logged-in user whose babies_count is 0 gets one on stepFour, and anyone
 * else finishes at once. finishOnboarding posts a OneShotValue pairing navigator with a flag on
 * finishedEvent, whose value comes from ViewModelFactory kind 0, then stores
 * key_is_finish_onboarding as true. The constructor also hands a SuspendBlock to b0_2.q for this
 * model.
 */
package onboarding2;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.actions.AppPreferences;
import app.callback.SuspendBlock;
import app.fetch.BaseViewModel;
import tw.com.norsatix.norsatix.data.main.LaunchAction;
import app.queue.OneShotValue;
import app.user.UserSession;

import f2.DataClassOutlines;

import factories.LazyValueFactory;

import dispatch.b0_2;

import kotlin.Pair;
import jd.j_2;
import kotlin.Unit;

public final class OnboardingViewModel extends BaseViewModel {

    public final AppPreferences preferences;

    public final UserSession user;

    public final j_2 stepOne;

    public final j_2 stepTwo;

    public final j_2 stepThree;

    public final j_2 stepFour;

    public final j_2 finishedEvent;

    public LaunchAction navigator;

    public OnboardingViewModel(AppPreferences sharePreferenceManager, UserSession userSession) {
        super();
        xd.j_2.f("sharePreferenceManager", sharePreferenceManager);
        xd.j_2.f("exampleUser", userSession);
        this.preferences = sharePreferenceManager;
        this.user = userSession;
        LazyValueFactory lazyValueFactory = new LazyValueFactory(26);
        this.stepOne = new j_2(lazyValueFactory);
        LazyValueFactory lazyValueFactory2 = new LazyValueFactory(27);
        this.stepTwo = new j_2(lazyValueFactory2);
        LazyValueFactory lazyValueFactory3 = new LazyValueFactory(28);
        this.stepThree = new j_2(lazyValueFactory3);
        LazyValueFactory lazyValueFactory4 = new LazyValueFactory(29);
        this.stepFour = new j_2(lazyValueFactory4);
        ViewModelFactory viewModelFactory = new ViewModelFactory(0);
        this.finishedEvent = new j_2(viewModelFactory);
        Unit unit = Unit.INSTANCE;
        // Login is tested first, so a logged-out user goes to stepTwo whatever babies_count holds;
        // a missing babies_count reads as 0, so such a logged-in user goes to stepFour.
        if (!UserSession.isLoggedIn()) {
            app.events.BundleFactory.postEvent(unit, (i0_2) this.stepTwo.getValue());
        } else if (AppPreferences.openPrefs(sharePreferenceManager).getInt("babies_count", 0) == 0) {
            app.events.BundleFactory.postEvent(unit, (i0_2) this.stepFour.getValue());
        } else {
            // navigator has not been set by this constructor, so the posted pair holds its current
            // value, by default null, with false.
            finishOnboarding(false);
        }
        // This runs in all three branches, after the start step has been chosen.
        b0_2.q(y0_2.g(this), null, null, new SuspendBlock(this, null, 23), 3);
    }

    public final void finishOnboarding(boolean value) {
        ((i0_2) this.finishedEvent.getValue()).k(new OneShotValue(new Pair(this.navigator, Boolean.valueOf(value))));
        AppPreferences appPreferences = this.preferences;
        appPreferences.getClass();
        AppPreferences.openPrefs(appPreferences).edit().putBoolean("key_is_finish_onboarding", true).apply();
    }
}
