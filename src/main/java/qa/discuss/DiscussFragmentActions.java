/*
 * Supplies three no-argument actions for TabNewDiscussFragment, with kind choosing which one runs:
 * reload the post list from its first page, open the question composer, or build the coupon
 * overlay controller for the QA page.
 */
package qa.discuss;

import android.content.Context;
import android.content.Intent;

import app.actions.CouponOverlayController;
import app.user.UserSession;
import push.PageType;

import tw.com.norsatix.norsatix.qa.PostQuestionActivity;

public final class DiscussFragmentActions implements wd.a_2 {
    public final int kind;
    public final TabNewDiscussFragment fragment;

    public DiscussFragmentActions(TabNewDiscussFragment tabNewDiscussFragment, int i) {
        this.kind = i;
        this.fragment = tabNewDiscussFragment;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TabNewDiscussFragment fragment = this.fragment;
        // The fragment wires kind 0 to the error view's retry button, kind 1 to the login launcher
        // and kind 2 to pageRequest; any value other than 0 or 1 falls into default.
        switch (this.kind) {
            case 0:
                kotlin.reflect.KProperty[] properties = TabNewDiscussFragment.$$delegatedProperties;
                PostPager pager = fragment.getViewModel().pager;
                // Setting page and offset back to 0 before loadPage(0) restarts paging, so later
                // loads do not carry on from the old position.
                pager.page = 0;
                pager.offset = 0;
                pager.loadPage(0);
                return unit;
            case 1:
                kotlin.reflect.KProperty[] properties2 = TabNewDiscussFragment.$$delegatedProperties;
                Context requireContext = fragment.requireContext();
                UserSession userSession = UserSession.INSTANCE;
                // The composer opens only when UserSession does not report a logged-out state;
                // otherwise the action returns Unit with no effect.
                if (!UserSession.isLoggedOut()) {
                    requireContext.startActivity(new Intent(requireContext, PostQuestionActivity.class));
                }
                return unit;
            default:
                kotlin.reflect.KProperty[] properties3 = TabNewDiscussFragment.$$delegatedProperties;
                // Unlike the other kinds, this one returns the new controller instead of Unit. The
                // fragment casts pageRequest's value to CouponOverlayController, so the two must
                // stay in step.
                CouponOverlayController couponOverlayController = new CouponOverlayController(fragment.requireActivity(), PageType.QA, 124);
                couponOverlayController.path = "/qa";
                return couponOverlayController;
        }
    }
}
