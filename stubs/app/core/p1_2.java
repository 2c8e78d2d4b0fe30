// Stand-in for appcompat's ForwardingListener under its compiled name app.core.p1_2 (as o.ActionMenuForwardingListener extends it):
// b = getPopup (the popup as the app's copy types it, o.ShowableMenuPopup), c = onForwardingStarted, d = onForwardingStopped.
// Touch forwarding itself is the real androidx.appcompat.widget.ForwardingListener's.
package app.core;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ForwardingListener;

import o.ShowableMenuPopup;

public abstract class p1_2 extends ForwardingListener {

    public p1_2(View src) {
        super(src);
    }

    public abstract ShowableMenuPopup b();

    public boolean c() {
        return super.onForwardingStarted();
    }

    public boolean d() {
        return super.onForwardingStopped();
    }

    @Override
    public ShowableListMenu getPopup() {
        final ShowableMenuPopup popup = b();
        if (popup == null) {
            return null;
        }
        return new ShowableListMenu() {
            @Override
            public void show() {
                popup.d();
            }

            @Override
            public void dismiss() {
                popup.dismiss();
            }

            @Override
            public boolean isShowing() {
                return popup.a();
            }

            @Override
            public ListView getListView() {
                return popup.g();
            }
        };
    }

    @Override
    protected boolean onForwardingStarted() {
        return c();
    }

    @Override
    protected boolean onForwardingStopped() {
        return d();
    }
}
