/*
 * A zero-argument callback whose behavior depends on mode. Mode 0 builds the
 * CouponOverlayController for the fragment's lazy holder, and any other value reloads the explore
 * home and returns Unit.
 */
package app.explore;

import app.actions.CouponOverlayController;
import kotlin.Unit;
import wd.a_2;
import push.PageType;
import kotlin.reflect.KProperty;
import app.kotlin.Intrinsics;

public final class ExploreFragmentCallback implements a_2 {
    public final int mode;
    public final ExploreFragment fragment;

    public ExploreFragmentCallback(ExploreFragment exploreFragment, int i) {
        this.mode = i;
        this.fragment = exploreFragment;
    }

    @Override
    public final Object invoke() {
        int i2 = this.mode;
        ExploreFragment exploreFragment = this.fragment;
        switch (i2) {
            case 0:
                KProperty[] kPropertyArr = ExploreFragment.properties;
                // Uses the host activity, so the fragment must be attached when the lazy value is
                // first read; otherwise requireActivity throws.
                return new CouponOverlayController(exploreFragment.requireActivity(), PageType.ARTICLE, 124);
            default:
                KProperty[] kPropertyArr2 = ExploreFragment.properties;
                Intrinsics.checkParameter("this$0", exploreFragment);
                exploreFragment.loadHome();
                return Unit.INSTANCE;
        }
    }
}
