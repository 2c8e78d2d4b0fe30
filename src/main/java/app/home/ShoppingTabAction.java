/*
 * Zero-argument actions bound to a TabShoppingFragment, with behaviour chosen by kind. Kind 0
 * refreshes the fragment's view model, kind 1 builds a CouponOverlayController for the EC page
 * type, and any other kind opens MallMenuActivity.
 */
package app.home;

import android.content.Context;
import android.content.Intent;

import app.actions.CouponOverlayController;
import push.PageType;

import tw.com.norsatix.norsatix.ec.branch.menu.MallMenuActivity;

public final class ShoppingTabAction implements wd.a_2 {
    public final int kind;
    public final TabShoppingFragment fragment;

    public ShoppingTabAction(TabShoppingFragment tabShoppingFragment, int i) {
        this.kind = i;
        this.fragment = tabShoppingFragment;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                kotlin.reflect.KProperty[] refreshProperties = TabShoppingFragment.delegatedProperties;
                this.fragment.getViewModel().refresh();
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.reflect.KProperty[] couponProperties = TabShoppingFragment.delegatedProperties;
                // The fragment must be attached to an activity here, because requireActivity
                // throws IllegalStateException otherwise.
                return new CouponOverlayController(this.fragment.requireActivity(), PageType.EC, 120);
            default:
                kotlin.reflect.KProperty[] menuProperties = TabShoppingFragment.delegatedProperties;
                Context context = this.fragment.requireContext();
                context.startActivity(new Intent(context, MallMenuActivity.class));
                // Unlike the other kinds, this one returns Boolean.TRUE, so the caller receives a
                // boolean result.
                return Boolean.TRUE;
        }
    }
}
