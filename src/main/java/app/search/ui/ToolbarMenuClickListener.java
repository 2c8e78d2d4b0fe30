/*
 * Click listener that hands the stored menu item and Function1 listener to the toolbar's
 * handleMenuItemClick. Both switch branches do the same work, so callbackType does not change the
 * outcome.
 */
package app.search.ui;

import android.view.MenuItem;
import android.view.View;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import app.kotlin.j_2;

public final class ToolbarMenuClickListener implements View.OnClickListener {

    /**
     * All four values are kept as given; the click handler reads them only when a click arrives.
     */
    public ToolbarMenuClickListener(NorsaTixNewToolbar norsaTixNewToolbar,MenuItem menuItem,kotlin.jvm.functions.Function1 function1,int callbackType) {
        this.callbackType = callbackType;
        this.toolbar = norsaTixNewToolbar;
        this.menuItem = menuItem;
        this.listener = function1;
    }

    @Override
    public void onClick(View view) {
        int type = this.callbackType;

        kotlin.jvm.functions.Function1 listener = this.listener;
        MenuItem menuItem = this.menuItem;
        NorsaTixNewToolbar toolbar = this.toolbar;
        switch (type) {
            case 0: {
                int flags = NorsaTixNewToolbar.DEFAULT_FLAGS;
                // toolbar and menuItem go through j_2.f before the call, while listener is passed
                // on without that step.
                j_2.f("this$0", toolbar);
                j_2.f("$menuItem", menuItem);
                toolbar.handleMenuItemClick(menuItem, listener);
                return;
            }
            default: {
                int flags = NorsaTixNewToolbar.DEFAULT_FLAGS;
                j_2.f("this$0", toolbar);
                j_2.f("$menuItem", menuItem);
                toolbar.handleMenuItemClick(menuItem, listener);
            }
        }
    }

    public final int callbackType;
    public final NorsaTixNewToolbar toolbar;
    public final MenuItem menuItem;
    public final kotlin.jvm.functions.Function1 listener;
}
