/*
 * Holds the remote-config and preferences dependencies for a view model and exposes two jd.j_2
 * holders, whose suppliers are ViewModelSupplier indices 8 and 9.
 */
package accountlogin;

import app.actions.AppPreferences;
import app.actions.CouponRepository;
import app.fetch.BaseViewModel;

public final class AppConfigViewModel extends BaseViewModel {
    public final CouponRepository remoteConfigManager;
    public final AppPreferences sharePreferenceManager;
    public final jd.j_2 configEvent;
    public final jd.j_2 prefsEvent;

    public AppConfigViewModel(CouponRepository couponRepository, AppPreferences appPreferences) {
        xd.j_2.f("remoteConfigManager", couponRepository);
        xd.j_2.f("sharePreferenceManager", appPreferences);
        this.remoteConfigManager = couponRepository;
        this.sharePreferenceManager = appPreferences;
        // Indices 8 and 9 fall inside ViewModelSupplier's 0 to 28 range, so each supplier yields a
        // new i0_2 rather than posting an event.
        this.configEvent = new jd.j_2(new ViewModelSupplier(8));
        this.prefsEvent = new jd.j_2(new ViewModelSupplier(9));
    }
}
