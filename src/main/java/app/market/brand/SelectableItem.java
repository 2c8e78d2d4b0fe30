/*
 * A brand-page row of whatever type is passed in, with a mutable selected flag.
 */
package app.market.brand;

public final class SelectableItem extends BrandPageEntity {
    public boolean selected;

    public SelectableItem(BrandItemType brandItemType) {
        super(brandItemType);
    }
}
