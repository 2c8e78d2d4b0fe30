/*
 * Navigation icon choices, each pairing an icon resource id with a label string id. EMPTY uses 0
 * for both, and the three back icons share btn_return.
 */
package app.search.ui;

import tw.com.norsatix.norsatix.R;

public enum NavigationIcon {

    EMPTY(0, 0),
    BACK(2131231008, R.string.btn_return),
    BACK_WHITE(R.drawable.ic_arrow_back_white, R.string.btn_return),
    BACK_SHADOW(2131231010, R.string.btn_return),
    DRAWER(2131231029, R.string.category),
    CLOSE(R.drawable.ic_navigation_close, R.string.close);

    NavigationIcon(int iconId, int iconLabel) {
        this.iconResId = iconId;
        this.titleResId = iconLabel;
    }

    public final int iconResId;
    public final int titleResId;
    
}
