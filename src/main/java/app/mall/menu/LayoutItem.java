/*
 * Menu row defined only by the layout resource id it hands to MenuItemObj.
 */
package app.mall.menu;

public final class LayoutItem extends MenuItemObj {
    public LayoutItem(int i) {
        super(i);
    }
}
