/*
 * Singleton tab entry whose title is the rule string resource.
 */
package app.groupbuy.ui;

import tw.com.norsatix.norsatix.R;

public final class CautionTab extends TabItem {
    public static final CautionTab INSTANCE = new CautionTab(R.string.tab_rule);

    @Override
    public final boolean equals(Object obj) {
        // Every CautionTab is equal to every other, which matches the fixed hashCode, so a
        // separately built instance still equals INSTANCE.
        return this == obj || (obj instanceof CautionTab);
    }

    @Override
    public final int hashCode() {
        return 1472061427;
    }

    @Override
    public final String toString() {
        return "Caution";
    }

    public CautionTab(int i) {
        super(i);
    }
}
