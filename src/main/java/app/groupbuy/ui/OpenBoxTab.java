/*
 * Singleton tab entry whose title is the open-box string resource.
 */
package app.groupbuy.ui;

import tw.com.norsatix.norsatix.R;

public final class OpenBoxTab extends TabItem {
    public static final OpenBoxTab INSTANCE = new OpenBoxTab(R.string.tab_open_box);

    @Override
    public final boolean equals(Object obj) {
        // Every OpenBoxTab is equal to every other, which matches the constant hashCode, so a
        // separately built instance still equals INSTANCE.
        return this == obj || (obj instanceof OpenBoxTab);
    }

    @Override
    public final int hashCode() {
        return -348320823;
    }

    @Override
    public final String toString() {
        return "Openbox";
    }

    public OpenBoxTab(int i) {
        super(i);
    }
}
