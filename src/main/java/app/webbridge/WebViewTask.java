/*
 * Runnable posted on WebViewActivity's main handler to apply one UI flag. first holds the activity
 * and second the event, and both are cast according to kind. Kind 0 sets toolbar visibility from a
 * VisibleFlag, and kind 1 sets swipe-refresh enablement from an EnabledFlag.
 */
package app.webbridge;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import app.result.EnabledFlag;
import app.result.VisibleFlag;

// Posted task; the kind picks which piece of work runs.
public final class WebViewTask implements Runnable
{
    public final Object first;
    public final int kind;
    public final Object second;

    public WebViewTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int num = this.kind;
        int numm = 0;
        String hash = null;
        Object arr = this.second;
        Object obj = this.first;
        switch (num) {
            case 0 : {
                WebViewActivity act = (WebViewActivity) obj;
                VisibleFlag vis = (VisibleFlag) arr;
                // Visible maps to 0 and hidden to 8, the values of View.VISIBLE and View.GONE, so
                // a hidden toolbar takes no layout space.
                int code = vis.visible ? numm : 8;
                act.getBinding().toolbar.setVisibility(code);
                return;
            }
            case 1 : {
                WebViewActivity act = (WebViewActivity) obj;
                EnabledFlag ena = (EnabledFlag) arr;
                boolean eos = ena.enabled;
                // Passes the flag straight through, so a disabled layout ignores pull-to-refresh
                // until a later EnabledFlag turns it back on.
                act.getBinding().swipeRefreshLayout.setEnabled(eos);
                return;
            }
            default:
                // Only kinds 0 and 1 are posted; the library-internal kinds merged here are gone.
                throw new IllegalArgumentException("Unknown WebViewTask kind " + num);
        }
    }
}
