package menus;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function1;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Menu item click listener of NorsaTixNewToolbar. Kind 15 hands the item and the screen's own
 * listener to the toolbar's handleMenuItemClick.
 */
public final class ToolbarMenuHelper implements Toolbar.OnMenuItemClickListener {
    public final NorsaTixNewToolbar toolbar;
    public final int kind;
    public final Function1 onMenuClickListener;

    public ToolbarMenuHelper(NorsaTixNewToolbar toolbar, int kind, Function1 onMenuClickListener) {
        this.toolbar = toolbar;
        this.kind = kind;
        this.onMenuClickListener = onMenuClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return this.toolbar.handleMenuItemClick(item, this.onMenuClickListener);
    }
}
