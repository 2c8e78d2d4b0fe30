/*
 * Runs one step for each Boolean it receives. f casts the input and asks n for a fresh
 * ToggleCoroutine on the same owner and variant, with the flag stored in value. It then calls q on
 * that copy, which acts by variant. Variant 0 follows a SettingViewModel's login state, variant 1
 * hides or shows a View, and variant 2 loads or clears a ProfileBadgeViewModel's badges.
 */
package app.account;

import android.view.View;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.actions.UserBadgeStore;
import app.profile.ProfileBadgeViewModel;

import tw.com.norsatix.norsatix.R;

// Reacts to a boolean flag: login state on the settings screen, view visibility, or badge loading.
public final class ToggleCoroutine extends pd.i_2 implements wd.p_2<Object, Object, Object> {

    /**
     * Only n assigns it; an instance built directly by the constructor keeps false.
     */
    public boolean value;

    public final int variant;

    /**
     * Its runtime type must match the variant, SettingViewModel for 0, View for 1 and
     * ProfileBadgeViewModel for 2, or the casts in n and q fail.
     */
    public final Object owner;

    public ToggleCoroutine(Object target, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.owner = target;
    }

    @Override
    public final Object f(Object input, Object completion) {
        boolean inVal = ((Boolean) input).booleanValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        Boolean flag = Boolean.valueOf(inVal);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // All three branches do the same thing: the result of q is dropped and Unit returned.
        switch (variant) {
            case 0:
                ((ToggleCoroutine) n(flag, continuation)).q(unit);
                return unit;
            case 1:
                ((ToggleCoroutine) n(flag, continuation)).q(unit);
                return unit;
            default:
                ((ToggleCoroutine) n(flag, continuation)).q(unit);
                return unit;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object input, kotlin.coroutines.Continuation continuation) {
        switch (variant) {
            case 0: {
                ToggleCoroutine coroutine = new ToggleCoroutine((SettingViewModel) owner, continuation, 0);
                coroutine.value = ((Boolean) input).booleanValue();
                return coroutine;
            }
            case 1: {
                ToggleCoroutine coroutine = new ToggleCoroutine((View) owner, continuation, 1);
                coroutine.value = ((Boolean) input).booleanValue();
                return coroutine;
            }
            default: {
                ToggleCoroutine coroutine = new ToggleCoroutine((ProfileBadgeViewModel) owner, continuation, 2);
                coroutine.value = ((Boolean) input).booleanValue();
                return coroutine;
            }
        }
    }

    @Override
    public final Object q(Object result) {
        int i = variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = owner;
        switch (i) {
            case 0:
                boolean loggedIn = value;
                SettingViewModel settingViewModel = (SettingViewModel) target;
                ((i0_2) settingViewModel.loggedInDelegate.getValue()).k(Boolean.valueOf(loggedIn));
                // The logged-in flag is pushed before either branch, so its holder already has the
                // new state when the reload or the reset starts.
                if (loggedIn) {
                    settingViewModel.refreshUserData();
                    ie.b0_2.q(y0_2.g(settingViewModel), null, null,
                            new SettingsLoadCoroutine(settingViewModel, null, 1), 3);
                } else {
                    // Logged out: clear the user data shown on the settings screen.
                    settingViewModel.userSyllabus = null;
                    // Badges are cleared through the same UserBadgeStore call variant 2 makes when
                    // its flag is false.
                    UserBadgeStore.updateBadges(null);
                    settingViewModel.isUpdateChecked = false;
                   ((i0_2) settingViewModel.babyListDelegate.getValue()).k(kd.r_2.p);
                    ((i0_2) settingViewModel.nicknameDelegate.getValue()).k(null);
                    ((i0_2) settingViewModel.genderAndBabyStateDelegate.getValue()).k(null);

                    ((i0_2) settingViewModel.userIdDelegate.getValue()).k("");
                    ((i0_2) settingViewModel.couponHintDelegate.getValue()).k(settingViewModel.application.getString(R.string.receive_coupon_by_writing));
                    ((i0_2) settingViewModel.couponAmountDelegate.getValue()).k(0);

                    // Both notification flags are turned off and the setting made visible again;
                    // the baby list above gets kd.r_2.p, the value LiveDataSupplier variant 20
                    // starts with.
                    settingViewModel.setShoppingNotificationEnable(Boolean.FALSE);
                    settingViewModel.setDiscussionNotificationEnable(Boolean.FALSE);
                    settingViewModel.setNotificationSettingVisible(Boolean.TRUE);

                    ((i0_2) settingViewModel.avatarDelegate.getValue()).k(null);

                    ((i0_2) settingViewModel.unpaidOrderCountDelegate.getValue()).k(0);
                    ((i0_2) settingViewModel.preparingOrderCountDelegate.getValue()).k(0);
                    ((i0_2) settingViewModel.deliveredOrderCountDelegate.getValue()).k(0);
                    ((i0_2) settingViewModel.unreviewedOrderCountDelegate.getValue()).k(0);
                }
                return unit;
            case 1:
                ((View) target).setVisibility(value ? 8 : 0);
                return unit;
            default:
                ProfileBadgeViewModel profileBadgeViewModel = (ProfileBadgeViewModel) target;
                // True loads the badges; false clears them, matching the logout path of variant 0.
                if (value) {
                    profileBadgeViewModel.loadBadges();
                } else {
                    UserBadgeStore.updateBadges(null);
                }
                return unit;
        }
    }

}
