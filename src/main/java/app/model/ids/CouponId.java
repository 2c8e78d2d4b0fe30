/*
 * Wraps an int coupon value in its own type with no checks.
 */
package app.model.ids;

public final class CouponId {

    public final int value;

    public CouponId(int value) {
        this.value = value;
    }
}
