/*
 * Turns a WebView JavaScript result string into an int for a callback. Text other than "null" is
 * parsed as an integer, otherwise 0 is passed. For example, "42" gives 42, and "null" or empty
 * text gives 0.
 */
package app.actions;

import android.webkit.ValueCallback;

import app.view.ViewFinder;
import wd.l;

public final class ReceiveValueCallback implements ValueCallback {
    public final l callback;

    public ReceiveValueCallback(l callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String str = (String) value;
        l callback = this.callback;
        int i = 0;
        xd.j_2.f("$callback", callback);
        if (ViewFinder.hasText(str) && !xd.j_2.a(str, "null")) {
            i = Integer.parseInt(str);
        }
        callback.j(i);
    }
}
