/*
 * Product-info entry tagged with the DETAIL section that wraps one product detail data object.
 */
package app.market;

import app.checkout.paymentshipping.ProdDetailData;

public final class DetailState extends ProdInfoItem {
    public final ProdDetailData detail;

    public DetailState(ProdDetailData prodDetailData) {
        super(ProdSection.DETAIL);
        this.detail = prodDetailData;
    }
}
