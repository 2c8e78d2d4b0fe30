// Stand-in for appcompat's ActionMenuPresenter as the app's copy of the action menu uses it: H = the overflow
// popup, I = the action button's submenu popup, J = the posted open of the overflow, l = showOverflowMenu,
// d = hideOverflowMenu. The real presenter keeps these package-private, so this one shows and hides the popup it holds.
package p;

import o.ShowableMenuPopup;
import o.w_2;

public class i_2 {
    public w_2 H;
    public w_2 I;
    public Runnable J;

    public boolean l() {
        ShowableMenuPopup popup = H == null ? null : H.a();
        if (popup == null || popup.a() || J != null) {
            return false;
        }
        popup.d();
        return true;
    }

    public boolean d() {
        ShowableMenuPopup popup = H == null ? null : H.a();
        if (popup != null && popup.a()) {
            popup.dismiss();
            return true;
        }
        return false;
    }
}
