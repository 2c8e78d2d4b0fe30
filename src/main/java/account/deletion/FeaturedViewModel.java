package account.deletion;

import androidx.lifecycle.i0_2;

import app.fetch.BaseViewModel;

/**
 * State shared by the account deletion activity and its three steps: whether the toolbar shows
 * (posted by each step), the notices step's "agreed, go on" event and the check step's "nothing
 * blocks deletion, go on" event. Each i0_2 is created once per view model.
 */
public final class FeaturedViewModel extends BaseViewModel {

    public final i0_2 showNavigationBar = new i0_2();

    public final i0_2 events = new i0_2();

    public final i0_2 checkPassed = new i0_2();
}
