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
                // Visible maps to 0 (View.VISIBLE), hidden to 8 (View.GONE).
                int code = vis.visible ? numm : 8;
                act.getBinding().toolbar.setVisibility(code);
                return;
            }
            case 1 : {
                WebViewActivity act = (WebViewActivity) obj;
                EnabledFlag ena = (EnabledFlag) arr;
                boolean eos = ena.enabled;
                act.getBinding().swipeRefreshLayout.setEnabled(eos);
                return;
            }
            case 2 : {
                Integer iiid = (Integer) obj;
                List fids = (List) arr;
                if (kd.j_2.w(w4.h_2.a, iiid) ||
                        !kd.j_2.w(w4.h_2.b, iiid))
                    return;
                // Calls one to five prepend their ids, raising e to 5; the sixth clears the list,
                // resets e to 0 and drops its own ids.
                if (w4.h_2.e >= 5) {
                    w4.h_2.b().clear();
                    w4.h_2.e = 0;
                }
                else {
                    w4.h_2.b().addAll(0, fids);
                    w4.h_2.e++;
                }
                return;
            }
            case 3 : {
                String evt = (String) obj;
                Bundle bdl = (Bundle) arr;
                // Returns early when r5.a_2.b reports this class; any throwable goes to r5.a_2.a
                // instead of reaching the handler's thread.
                if (r5.a_2.b(x4.c_2.class))
                    return;
                try {
                    Context app = t4.q_2.a();

                    u4.l helper = new u4.l(app, null);
                    helper.e(evt, bdl);
                }
                catch (Throwable e) {
                    r5.a_2.a(e, x4.c_2.class);
                }
                return;
            }
            case 4 : {
                x4.k idx = (x4.k) obj;
                x4.j_2 tg = (x4.j_2) arr;
                if (r5.a_2.b(x4.k.class))
                    return;
                try {
                    try {
                        // The old timer is cancelled first so only one indexing timer runs at a
                        // time.
                        Timer t = idx.c;
                        if (t != null)
                            t.cancel();
                        // Clearing the stored hash makes the next case 5 run call idx.b, since no
                        // hash can equal null.
                        idx.d = null;
                        Timer nt = new Timer();
                        // First run is immediate, then every 1000 ms.
                        nt.scheduleAtFixedRate(tg, 0L, 1000L);
                        idx.c = nt;
                    }
                    catch (Exception ex) {
                        Log.e(x4.k.e, "Error scheduling indexing job", ex);
                    }
                }
                catch (Throwable e) {
                    r5.a_2.a(e, x4.k.class);
                }
                return;
            }
            case 5 : {
                String key = (String) obj;
                x4.k idx = (x4.k) arr;
                if (r5.a_2.b(x4.k.class))
                    return;
                try {
                    byte[] data = key.getBytes(kotlin.text.Charsets.UTF_8);
                    try {
                        MessageDigest md = MessageDigest.getInstance("MD5");

                        md.update(data);
                        byte[] digest = md.digest();
                        StringBuilder sb = new StringBuilder();
                        int len = digest.length;
                        while (numm < len) {
                            byte b = digest[numm];
                            // Masking each nibble with 15 avoids sign extension, so byte -1 gives
                            // "ff", and 16 digest bytes give 32 lowercase hex characters.
                            sb.append(Integer.toHexString((b >> 4) & 15));
                            sb.append(Integer.toHexString(b & 15));
                            numm++;
                        }
                        hash = sb.toString();
                    }
                    catch (NoSuchAlgorithmException nse) {
                        // no digest available, the hash stays null
                    }
                    Date start = t4.a_2.A;
                    t4.a_2 cfg = ma.t1_2.j();
                    // Unchanged content, with the hash equal to the stored one, is skipped; a null
                    // hash, when MD5 is unavailable, always passes.
                    if (hash == null || !hash.equals(idx.d)) {
                        String tag = x4.k.e;
                        idx.b(t5.b_2.a(key, cfg, t4.q_2.b()), hash);
                    }
                }
                catch (Throwable e) {
                    r5.a_2.a(e, x4.k.class);
                }
                return;
            }
            default : {
                yc.e_2 dd = (yc.e_2) obj;
                String em = (String) arr;
                cd.h_2 disp = dd.a;
                // Every listener gets the dispatcher instance and the string, in iteration order.
                Iterator<zc.c_2> itt = disp.getListeners().iterator();
                while (itt.hasNext())
                    itt.next().i(disp.getInstance(), em);
                return;
            }
        }
    }
}
