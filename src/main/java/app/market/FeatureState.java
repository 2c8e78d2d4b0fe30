/*
 * Product-info entry tagged with the FEATURE section that wraps a product description object under
 * the field name feature.
 */
package app.market;

import app.checkout.paymentshipping.ProdDescriptionData;

public final class FeatureState extends ProdInfoItem {
    public final ProdDescriptionData feature;

    public FeatureState(ProdDescriptionData prodDescriptionData) {
        super(ProdSection.FEATURE);
        this.feature = prodDescriptionData;
    }
}
