// Stand-in for appcompat's MenuBuilder.ItemInvoker under its compiled name o.l: c = invokeItem.
package o;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface l {
    boolean c(MenuItemImpl item);
}
