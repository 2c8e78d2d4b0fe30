/*
 * Groups six properties decoded from one JSON object: a coupon amount, a list of babies, cash,
 * user details, qualification status and order counts. Each is bound to its snake_case key by
 * @Json and decoded by the generated UserSyllabusJsonAdapter. The five object properties are
 * rejected when null at construction; the coupon amount is a primitive int. equals and toString
 * cover all six decoded properties, while hashCode takes only one flag from qualificationStatus,
 * and firstOrder is left out of all three.
 */
package tw.com.norsatix.norsatix.data.user;

import hashing.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundles.BundleFactory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class UserSyllabus {
    /**
     * Stored as the reference passed in; the constructor makes no copy.
     */
    public final List<BabyInfo> babies;
    public final int availableCouponAmount;
    public final CashInfo cash;
    public final UserInfo user;
    public final QualificationStatus qualificationStatus;
    public final OrderCountInfo orderCountInfo;
    /** Read by the member-center counts (ActionDispatcher kind 15); no JSON key carries it, so it stays null. */
    public final Object firstOrder = null;

    /**
     * available_coupon_amount comes first in both the JSON table and this parameter list, although
     * its field is declared second.
     */
    public UserSyllabus(@Json(name = "available_coupon_amount") int availableCouponAmount,
                        @Json(name = "babies") List<BabyInfo> babies,
                        @Json(name = "cash") CashInfo cash,
                        @Json(name = "user") UserInfo user,
                        @Json(name = "qualification_status") QualificationStatus qualificationStatus,
                        @Json(name = "order_count") OrderCountInfo orderCountInfo) {

        // A null object property throws here, naming the parameter, before any field is assigned;
        // hashCode and toString dereference these fields without guards.
        Intrinsics.checkNotNullParameter(babies, "babies");
        Intrinsics.checkNotNullParameter(cash, "cash");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(qualificationStatus, "qualificationStatus");
        Intrinsics.checkNotNullParameter(orderCountInfo, "orderCountInfo");

        this.availableCouponAmount = availableCouponAmount;
        this.babies = babies;
        this.cash = cash;
        this.user = user;
        this.qualificationStatus = qualificationStatus;
        this.orderCountInfo = orderCountInfo;
    }

    /**
     * Every property must be passed explicitly, and the result gets the same null checks as the
     * constructor; firstOrder is null in the copy as in every instance.
     */
    public final UserSyllabus copy(@Json(name = "available_coupon_amount") int availableCouponAmount,
                                        @Json(name = "babies") List<BabyInfo> babies,
                                        @Json(name = "cash") CashInfo cash,
                                        @Json(name = "user") UserInfo user,
                                        @Json(name = "qualification_status") QualificationStatus qualificationStatus,
                                        @Json(name = "order_count") OrderCountInfo orderCountInfo) {
        Intrinsics.checkNotNullParameter(babies, "babies");
        Intrinsics.checkNotNullParameter(cash, "cash");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(qualificationStatus, "qualificationStatus");
        Intrinsics.checkNotNullParameter(orderCountInfo, "orderCountInfo");
        return new UserSyllabus(availableCouponAmount, babies, cash, user, qualificationStatus, orderCountInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the coupon amount with == and the five objects with the null-tolerant
        // Intrinsics.areEqual, in constructor order. firstOrder is not compared.
        if (this != obj) {
            if (obj instanceof UserSyllabus) {
                UserSyllabus userSyllabus = (UserSyllabus)obj;
                if (this.availableCouponAmount == userSyllabus.availableCouponAmount)
                    if (Intrinsics.areEqual(this.babies, userSyllabus.babies))
                        if (Intrinsics.areEqual(this.cash, userSyllabus.cash))
                            if (Intrinsics.areEqual(this.user, userSyllabus.user))
                                if (Intrinsics.areEqual(this.qualificationStatus, userSyllabus.qualificationStatus))
                                    if (Intrinsics.areEqual(this.orderCountInfo, userSyllabus.orderCountInfo))
                                        return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the coupon amount itself, so an amount of 5 enters the list
        // mixer as 155 along with babies. cash and user hashes are then added with a ×31 step
        // after each, only qualificationStatus.hasReceivedAgePromotionCoupon is mixed in, and
        // orderCountInfo's hash is added last.
        return this.orderCountInfo.hashCode() + HashUtils.mixBoolean(
                (this.user.hashCode() + (this.cash.hashCode() + BundleFactory.mixList(Integer.hashCode(this.availableCouponAmount) * 31, 31, this.babies)) * 31) * 31,
                31,
                this.qualificationStatus.hasReceivedAgePromotionCoupon);
    }

    @Override
    public final String toString() {
        // Lists the six decoded properties in constructor order; firstOrder is not printed.
        return "UserSyllabus(availableCouponAmount=" + this.availableCouponAmount + ", babies=" + this.babies + ", cash=" + this.cash + ", user=" + this.user + ", qualificationStatus=" + this.qualificationStatus + ", orderCountInfo=" + this.orderCountInfo + ")";
    }
}
