/*
 * Handles coupon-screen events for CouponsActivity, with kind choosing the handler. Kinds 1 and 2
 * pass a clicked Coupon to the view model's onCouponClicked with true or false, and kind 3 opens a
 * URL string through LinkRouter. Kind 0 expands or collapses a header's section, and any other
 * kind reports a viewed mission coupon. Toggling a section edits the view model's flat coupons
 * list in place, then posts a PositionedListUpdate with the same items and start position, so the
 * list and the update must stay in step.
 */
package app.coupon;

import androidx.lifecycle.i0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import app.actions.LinkRouter;
import app.coroutine.jobs.CouponViewModel;
import app.coupon2.Coupon;
import listupdate.ListUpdateOperation;
import listupdate.PositionedListUpdate;
import tw.com.norsatix.norsatix.mycoupon.CouponsActivity;

public final class CouponsListUpdater implements wd.l {
    public final CouponsActivity activity;
    public final int kind;

    public CouponsListUpdater(CouponsActivity couponsActivity, int i) {
        this.kind = i;
        this.activity = couponsActivity;
    }

    @Override
    public final Object j(Object obj) {
        int i = 0;
        CouponsActivity couponsActivity = this.activity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                Coupon coupon = (Coupon) obj;
                kotlin.reflect.KProperty[] kPropertyArr = CouponsActivity.delegatedProperties;
                xd.j_2.f("it", coupon);
                couponsActivity.getViewModel().onCouponClicked(coupon, true);
                return unit;
            case 2:
                Coupon coupon2 = (Coupon) obj;
                kotlin.reflect.KProperty[] kPropertyArr2 = CouponsActivity.delegatedProperties;
                xd.j_2.f("it", coupon2);
                couponsActivity.getViewModel().onCouponClicked(coupon2, false);
                return unit;
            case 3:
                String str = (String) obj;
                kotlin.reflect.KProperty[] kPropertyArr3 = CouponsActivity.delegatedProperties;
                xd.j_2.f("it", str);
                LinkRouter.openUrl(this.activity, str, false, false, null);
                return unit;
            // Reached by every kind other than 0 to 3; only MissionCouponItem rows are tracked,
            // and CouponsTracker drops repeat views of the same name.
            default:
                CouponItem couponItem = (CouponItem) obj;
                kotlin.reflect.KProperty[] kPropertyArr4 = CouponsActivity.delegatedProperties;
                xd.j_2.f("it", couponItem);
                CouponViewModel viewModel = couponsActivity.getViewModel();
                if (couponItem instanceof MissionCouponItem) {
                    viewModel.trackingHandler.sendViewedMissionCoupon(((MissionCouponItem) couponItem).card.name);
                }
                return unit;
            // Finds the CouponsItemEntity in currentState whose header equals the tapped title and
            // uses its items as the section's rows; if none matches, the loop ends and the
            // NoSuchElementException below is thrown.
            case 0:
                HeaderItem headerItem = (HeaderItem) obj;
                kotlin.reflect.KProperty[] kPropertyArr5 = CouponsActivity.delegatedProperties;
                xd.j_2.f("it", headerItem);
                CouponViewModel viewModel2 = couponsActivity.getViewModel();
                jd.j_2 couponsLiveDataLazy = viewModel2.couponsLiveData$delegate;
                Iterable<CouponsItemEntity> list = (Iterable) viewModel2.currentState;
                String headerTitle = headerItem.title;
                for (CouponsItemEntity couponsItemEntity : list) {
                    String str2 = couponsItemEntity.header;
                    List items = couponsItemEntity.items;
                    if (str2.equals(headerTitle)) {
                        ArrayList arrayList = viewModel2.coupons;
                        // Position of the matching header, or -1 when it is absent
                        int headerIndex = 0;
                        int i3 = 0;
                        while (true) {
                            if (i3 >= arrayList.size()) {
                                headerIndex = -1;
                                break;
                            }
                            Object obj2 = arrayList.get(i3);
                            i3++;
                            CouponItem couponItem2 = (CouponItem) obj2;
                            if ((couponItem2 instanceof HeaderItem) && xd.j_2.a(((HeaderItem) couponItem2).title, headerTitle)) {
                                break;
                            }
                            headerIndex++;
                        }
                        // Section rows start right after the header: a header at index 2 gives a
                        // start of 3.
                        int i4 = headerIndex + 1;
                        // isExpanded is read as the state to apply and is not changed here: true
                        // inserts the rows, false removes them.
                        if (headerItem.isExpanded) {
                            // Inserting at i4 puts the section's rows, in their stored order,
                            // directly under the header, and the ADD update carries the same
                            // start.
                            viewModel2.coupons.addAll(i4, items);
                            ListUpdateOperation kind = ListUpdateOperation.ADD;
                            ((i0_2) couponsLiveDataLazy.getValue()).k(new PositionedListUpdate(kind, items, i4));
                        } else {
                            // Remove the section's items from the last one backwards
                            for (Object obj3 : items) {
                                int i5 = i + 1;
                                if (i < 0) {
                                    kd.k.q();
                                    throw null;
                                }
                                CouponItem couponItem3 = (CouponItem) obj3;
                                // Deletes position i4 + size - 1 - i; with start 3 and three items
                                // this removes 5, then 4, then 3, so each removal leaves the lower
                                // positions still to be removed unshifted.
                                viewModel2.coupons.remove((items.size() - 1) + i4 - i);
                                i = i5;
                            }
                            ((i0_2) couponsLiveDataLazy.getValue()).k(new PositionedListUpdate(ListUpdateOperation.REMOVE_RANGE, items, i4));
                        }
                        return unit;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }
}
