/*
 * Section header row whose title matches a CouponsItemEntity header.
 */
package app.coupon;

public final class HeaderItem extends CouponItem {
    public final String title;
    /**
     * Starts true; CouponsListUpdater inserts the section's rows while it is true and removes them
     * while it is false.
     */
    public boolean isExpanded = true;

    public HeaderItem(String str) {
        super(CouponItemType.HEADER);
        this.title = str;
    }
}
