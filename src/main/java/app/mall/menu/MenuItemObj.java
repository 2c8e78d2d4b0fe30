/*
 * Base of every menu row; its layout id is also the adapter view type.
 */
package app.mall.menu;

public abstract class MenuItemObj {
    public final int layoutId;

    public MenuItemObj(int i) {
        this.layoutId = i;
    }
}
