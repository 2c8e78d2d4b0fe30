/*
 * Product-info entry tagged with the BRAND section that carries the brand data and a visible flag
 * supplied by the caller.
 */
package app.market;

import app.checkout.paymentshipping.BrandData;

public final class BrandState extends ProdInfoItem {
    public final boolean visible;
    public final BrandData brand;

    public BrandState(boolean visible, BrandData brandData) {
        super(ProdSection.BRAND);
        this.visible = visible;
        this.brand = brandData;
    }
}
