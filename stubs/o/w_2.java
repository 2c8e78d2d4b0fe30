// Stand-in for appcompat's MenuPopupHelper as the app's copy of the action menu uses it: a = getPopup, the
// popup it shows (the real helper builds a package-private MenuPopup, so this one holds the popup it is given).
package o;

public class w_2 {
    public ShowableMenuPopup popup;

    public w_2(ShowableMenuPopup popup) {
        this.popup = popup;
    }

    public ShowableMenuPopup a() {
        return popup;
    }
}
