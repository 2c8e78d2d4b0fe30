package tw.com.norsatix.norsatix.data.notification;

import a2.b_2;

import dd.b0_2;
import dd.g0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.c_2;

import fd.e_2;

import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

/**
 * Reads and writes NotificationListApiResult as an object with two required keys, "data" and
 * "meta".
 */
public final class NotificationListApiResultJsonAdapter extends l {
    public final l listAdapter;
    public final l metaAdapter;
    /**
     * The key order here fixes the indexes below: 0 is "data" and 1 is "meta". Reordering the keys
     * means changing the branches too.
     */
    public final b_2 options = b_2.E("data", "meta");

    public NotificationListApiResultJsonAdapter(b0_2 jsonCodec) {
        j_2.f("moshi", jsonCodec);
        this.listAdapter = jsonCodec.a(g0_2.f(List.class, NewNotification.class), t_2.p, "data");
        this.metaAdapter = jsonCodec.a(NotificationListMeta.class, t_2.p, "meta");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        NotificationListMeta notificationListMeta = null;
        List list = null;
        while (reader.n()) {
            int index = reader.O(this.options);
            // A -1 index assigns nothing, so such a key can never satisfy the required-field
            // checks after the loop.
            if (index != -1) {
                if (index == 0) {
                    list = (List) this.listAdapter.a(reader);
                    // A null value for "data" fails at once. If a key repeats, the later value
                    // replaces the earlier one.
                    if (list == null) {
                        throw e_2.j("data_", "data", reader);
                    }
                } else if (index == 1 && (notificationListMeta = (NotificationListMeta) this.metaAdapter.a(reader)) == null) {
                    throw e_2.j("meta", "meta", reader);
                }
            } else {
                reader.Q();
                reader.R();
            }
        }
        reader.j();
        // Absence is checked after the loop, apart from null values. If both keys are absent,
        // "data" is the one reported.
        if (list == null) {
            throw e_2.e("data_", "data", reader);
        } else if (notificationListMeta != null) {
            return new NotificationListApiResult(list, notificationListMeta);
        } else {
            throw e_2.e("meta", "meta", reader);
        }
    }

    @Override
    public final void e(r_2 writer, Object obj) {
        NotificationListApiResult notificationListApiResult = (NotificationListApiResult) obj;
        j_2.f("writer", writer);
        if (notificationListApiResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.k("data");
        this.listAdapter.e(writer, notificationListApiResult.data);
        writer.k("meta");
        this.metaAdapter.e(writer, notificationListApiResult.meta);
        writer.f();
    }

    @Override
    public final String toString() {
        // 47 is the length of the literal: 21 + 25 + 1 characters.
        return c_2.l(47, "GeneratedJsonAdapter(NotificationListApiResult)", "toString(...)");
    }
}
