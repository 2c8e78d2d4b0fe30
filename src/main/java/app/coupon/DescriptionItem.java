/*
 * Row of type DESCRIPTION that carries only a text string.
 */
package app.coupon;

public final class DescriptionItem extends CouponItem {
    public final String text;

    public DescriptionItem(String str) {
        super(CouponItemType.DESCRIPTION);
        this.text = str;
    }
}
