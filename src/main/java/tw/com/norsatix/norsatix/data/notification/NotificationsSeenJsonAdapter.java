package tw.com.norsatix.norsatix.data.notification;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.c_2;

import fd.e_2;

import kd.t_2;

import mh.a_2;

import app.kotlin.j_2;

public final class NotificationsSeenJsonAdapter extends l {
    public final l booleanAdapter;
    /**
     * Index 0 is "type" and 1 is "seen"; the branches below depend on this order.
     */
    public final b_2 options = b_2.E("type", "seen");
    public final l stringAdapter;

    public NotificationsSeenJsonAdapter(b0_2 jsonCodec) {
        j_2.f("moshi", jsonCodec);
        t_2 annotations = t_2.p;
        this.stringAdapter = jsonCodec.a(String.class, annotations, "type");
        this.booleanAdapter = jsonCodec.a(Boolean.TYPE, annotations, "seen");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        String type = null;
        // Boxed so that null marks a missing "seen"; a primitive would default to false without
        // notice.
        Boolean seen = null;
        while (reader.n()) {
            int index = reader.O(this.options);
            if (index != -1) {
                if (index == 0) {
                    String parsedType = (String) this.stringAdapter.a(reader);
                    // A null "type" fails while reading, and absence is caught after the loop. A
                    // repeated key keeps its last value.
                    if (parsedType == null) {
                        throw e_2.j("type", "type", reader);
                    }
                    type = parsedType;
                } else if (index == 1 && (seen = (Boolean) this.booleanAdapter.a(reader)) == null) {
                    throw e_2.j("seen", "seen", reader);
                }
            } else {
                reader.Q();
                reader.R();
            }
        }
        reader.j();
        // "type" is checked before "seen", so it is the one reported when both keys are absent.
        if (type == null) {
            throw e_2.e("type", "type", reader);
        } else if (seen != null) {
            return new NotificationsSeen(type, seen.booleanValue());
        } else {
            throw e_2.e("seen", "seen", reader);
        }
    }

    @Override
    public final void e(r_2 writer, Object obj) {
        NotificationsSeen notificationsSeen = (NotificationsSeen) obj;
        j_2.f("writer", writer);
        if (notificationsSeen == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.k("type");
        this.stringAdapter.e(writer, notificationsSeen.type);
        writer.k("seen");
        // shared helper writes the last flag of the object
        a_2.r(notificationsSeen.seen, this.booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        // 39 is the literal's length: 21 + 17 + 1.
        return c_2.l(39, "GeneratedJsonAdapter(NotificationsSeen)", "toString(...)");
    }
}
