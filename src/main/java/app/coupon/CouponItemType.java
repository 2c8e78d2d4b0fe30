/*
 * Row kinds of the coupon list; their ordinals serve as view types.
 */
package app.coupon;

public enum CouponItemType {
    HEADER,
    DESCRIPTION,
    EMPTY_COUPON,
    AVAILABLE_COUPON,
    MISSION_COUPON,
    EXPIRED_COUPON
}
