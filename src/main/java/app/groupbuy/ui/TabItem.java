/*
 * Base for tab entries; each one carries the string resource used as its title.
 */
package app.groupbuy.ui;

public abstract class TabItem {
    public final int titleRes;

    public TabItem(int i) {
        this.titleRes = i;
    }
}
