/*
 * Click wrapper that forwards a click to the delegate only when at least one second has passed
 * since the last forwarded click ended.
 */
package listeners;

import android.os.SystemClock;
import android.view.View;

import app.callbacks.ClickDispatcher;

public final class ThrottledClickListener implements View.OnClickListener {

    public long lastClickTime;

    public final View.OnClickListener delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // lastClickTime starts at 0, so the first click passes; it is taken after the delegate
        // returns, so the window starts there, and a click 999 ms later is dropped.
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= 1000) {
            this.delegate.onClick(view);
            this.lastClickTime = SystemClock.elapsedRealtime();
        }
    }

    public ThrottledClickListener(ClickDispatcher delegate) {
        this.delegate = delegate;
    }
}
