/*
 * Footer row of the shopping mall list, holding only its text.
 */
package app.blog.click;

public final class FooterItem extends ShoppingMallEntity2 {
    public final String footerText;

    public FooterItem(String str) {
        super(ShoppingMallItemType.FOOTER);
        this.footerText = str;
    }
}
