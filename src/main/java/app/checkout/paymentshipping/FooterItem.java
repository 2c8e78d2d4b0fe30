/*
 * A FOOTER entry for a multi-type list, carrying only a line of text.
 */
package app.checkout.paymentshipping;

public final class FooterItem extends ListItem {
    public final String text;

    public FooterItem(String str) {
        super(ProdItemType.FOOTER);
        this.text = str;
    }
}
