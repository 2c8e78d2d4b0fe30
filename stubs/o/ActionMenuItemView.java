// Stand-in for the app's compiled copy of appcompat's ActionMenuItemView as o.ActionMenuForwardingListener reads it: the real view plus
// the fields its forwarding listener reads under their compiled names (B = popup callback, z = item invoker,
// w = item data); the real view keeps its own package-private.
package o;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemImpl;

public class ActionMenuItemView extends androidx.appcompat.view.menu.ActionMenuItemView {
    public c_2 B;
    public l z;
    public MenuItemImpl w;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
