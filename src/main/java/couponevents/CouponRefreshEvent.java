package couponevents;

/**
 * Bus event asking the coupon lists to load again. Has no fields.
 */
public final class CouponRefreshEvent {
}
