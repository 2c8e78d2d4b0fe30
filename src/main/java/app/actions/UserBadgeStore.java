/*
 * Publishes the user's badge state as four state flows: the first badge entries of type coupon,
 * cash and replenishment, plus the total badge number from the meta section. updateBadges
 * overwrites all four flows on every call. Passing null resets the three badge flows to null and
 * the points flow to 0.
 */
package app.actions;

import le.h0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import tw.com.norsatix.norsatix.data.user.UserBadgeData;
import tw.com.norsatix.norsatix.data.user.UserBadgeInfo;

public final class UserBadgeStore {

    public static final UserBadgeStore instance = new UserBadgeStore();

    /**
     * Each Copy field refers to the same flow object as its source, not a snapshot, so both names
     * always observe identical values.
     */
    public static final MutableStateFlow couponFlow = h0_2.c(null);
    public static final MutableStateFlow couponFlowCopy = couponFlow;

    public static final MutableStateFlow cashFlow = h0_2.c(null);
    public static final MutableStateFlow cashFlowCopy = cashFlow;

    public static final MutableStateFlow replenishmentFlow = h0_2.c(null);
    public static final MutableStateFlow replenishmentFlowCopy = replenishmentFlow;

    public static final MutableStateFlow pointsFlow = h0_2.c(0);
    public static final MutableStateFlow pointsFlowCopy = pointsFlow;


    public static void updateBadges(UserBadgeInfo badgeInfo) {
        UserBadgeData coupon = null;
        UserBadgeData cash = null;
        UserBadgeData replenishment = null;
        int points = 0;

        // Only the first matching entry is kept and later entries of the same type are ignored.
        // Type matching is exact and case-sensitive.
        if (badgeInfo != null) {
            for (Object x : badgeInfo.badgeList) {
                if (((UserBadgeData) x).type.equals("coupon")) {
                    coupon = (UserBadgeData) x;
                    break;
                }
            }
        }
        couponFlow.setValue(coupon);

        if (badgeInfo != null) {
            for (Object j : badgeInfo.badgeList) {
                if (((UserBadgeData) j).type.equals("cash")) {
                    cash = (UserBadgeData) j;
                    break;
                }
            }
        }
        cashFlow.setValue(cash);

        if (badgeInfo != null) {
            for (Object k : badgeInfo.badgeList) {
                if (((UserBadgeData) k).type.equals("replenishment")) {
                    replenishment = (UserBadgeData) k;
                    break;
                }
            }
        }
        replenishmentFlow.setValue(replenishment);

        if (badgeInfo != null) {
            // meta must be non-null whenever badgeInfo is non-null.
            points = badgeInfo.meta.totalBadgeNumber;
        }
        pointsFlow.setValue(Integer.valueOf(points));
    }
}
