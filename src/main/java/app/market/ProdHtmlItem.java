/*
 * Wraps a ProdHtml as a product list item of the SPEC section.
 */
package app.market;

import tw.com.norsatix.norsatix.data.market.ProdHtml;

public final class ProdHtmlItem extends ProdInfoItem {
    public final ProdHtml prodHtml;

    public ProdHtmlItem(ProdHtml prodHtml) {
        super(ProdSection.SPEC);
        this.prodHtml = prodHtml;
    }
}
