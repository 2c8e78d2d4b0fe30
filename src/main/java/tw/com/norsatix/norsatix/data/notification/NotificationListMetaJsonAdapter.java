package tw.com.norsatix.norsatix.data.notification;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.c_2;

import fd.e_2;

import kd.t_2;

import tw.com.norsatix.norsatix.data.pagination.PaginationV2;

import app.kotlin.j_2;

/**
 * Both keys are required, so a null or absent object for either is an error. The counts inside
 * NotificationUnseen may still be null.
 */
public final class NotificationListMetaJsonAdapter extends l {
    public final l paginationAdapter;
    public final l unseenAdapter;
    /**
     * Index 0 is "unseen" and 1 is "pagination"; keep this in step with the branches below.
     */
    public final b_2 options = b_2.E("unseen", "pagination");

    public NotificationListMetaJsonAdapter(b0_2 jsonCodec) {
        j_2.f("moshi", jsonCodec);
        this.unseenAdapter = jsonCodec.a(NotificationUnseen.class, t_2.p, "unseen");
        this.paginationAdapter = jsonCodec.a(PaginationV2.class, t_2.p, "pagination");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        NotificationUnseen notificationUnseen = null;
        PaginationV2 paginationV2 = null;
        while (reader.n()) {
            int index = reader.O(this.options);
            if (index != -1) {
                if (index == 0) {
                    NotificationUnseen parsedUnseen = (NotificationUnseen) this.unseenAdapter.a(reader);
                    // A null value fails while reading, and absence is caught after the loop. A
                    // repeated key keeps its last value.
                    if (parsedUnseen == null) {
                        throw e_2.j("unseen", "unseen", reader);
                    }
                    notificationUnseen = parsedUnseen;
                } else if (index == 1 && (paginationV2 = (PaginationV2) this.paginationAdapter.a(reader)) == null) {
                    throw e_2.j("pagination", "pagination", reader);
                }
            } else {
                reader.Q();
                reader.R();
            }
        }
        reader.j();
        // "unseen" is checked first, so it is the one reported when both keys are absent.
        if (notificationUnseen == null) {
            throw e_2.e("unseen", "unseen", reader);
        } else if (paginationV2 != null) {
            return new NotificationListMeta(notificationUnseen, paginationV2);
        } else {
            throw e_2.e("pagination", "pagination", reader);
        }
    }

    @Override
    public final void e(r_2 writer, Object obj) {
        NotificationListMeta notificationListMeta = (NotificationListMeta) obj;
        j_2.f("writer", writer);
        if (notificationListMeta == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.k("unseen");
        this.unseenAdapter.e(writer, notificationListMeta.unseen);
        writer.k("pagination");
        this.paginationAdapter.e(writer, notificationListMeta.pagination);
        writer.f();
    }

    @Override
    public final String toString() {
        // 42 is the literal's length: 21 + 20 + 1.
        return c_2.l(42, "GeneratedJsonAdapter(NotificationListMeta)", "toString(...)");
    }
}
