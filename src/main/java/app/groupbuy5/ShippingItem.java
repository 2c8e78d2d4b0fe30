package app.groupbuy5;

/**
 * One shipping option of a product's shipping sheet: its name and icon, the order amount from
 * which it ships free (0 for none), its fee, and whether it is an in-store pickup.
 */
public final class ShippingItem {

    public final String name;
    public final String imageUrl;
    public final int freeShippingThreshold;
    public final int fee;
    public final boolean isPickup;

    public ShippingItem(String name, String imageUrl, int freeShippingThreshold, int fee, boolean isPickup) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.freeShippingThreshold = freeShippingThreshold;
        this.fee = fee;
        this.isPickup = isPickup;
    }
}
