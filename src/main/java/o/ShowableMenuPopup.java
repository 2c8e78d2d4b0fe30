package o;

import android.widget.ListView;

/**
 * Type returned by ActionMenuForwardingListener.b(); ActionMenuForwardingListener.c() passes on the result of a().
 */
public interface ShowableMenuPopup {
    void dismiss();

    ListView g();

    boolean a();

    void d();
}
