package tw.com.norsatix.norsatix.data.notification;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.c_2;

import kd.t_2;

import app.kotlin.j_2;

public final class NotificationUnseenJsonAdapter extends l {
    public final l integerAdapter;
    /**
     * Indexes 0–3 map to discount, personalization, order and qa, matching the constructor.
     */
    public final b_2 options = b_2.E("discount", "personalization", "order", "qa");

    public NotificationUnseenJsonAdapter(b0_2 jsonCodec) {
        j_2.f("moshi", jsonCodec);
        this.integerAdapter = jsonCodec.a(Integer.class, t_2.p, "discount");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        Integer discount = null;
        Integer personalization = null;
        Integer order = null;
        Integer qa = null;
        while (reader.n()) {
            int index = reader.O(this.options);
            if (index != -1) {
                // There are no null or presence checks. An explicit null and an absent key both
                // leave the count null, and a repeated key keeps its last value.
                if (index == 0) {
                    discount = (Integer) this.integerAdapter.a(reader);
                } else if (index == 1) {
                    personalization = (Integer) this.integerAdapter.a(reader);
                } else if (index == 2) {
                    order = (Integer) this.integerAdapter.a(reader);
                } else if (index == 3) {
                    qa = (Integer) this.integerAdapter.a(reader);
                }
            } else {
                reader.Q();
                reader.R();
            }
        }
        reader.j();
        // Always returns an instance once the object ends, even for {}.
        return new NotificationUnseen(discount, personalization, order, qa);
    }

    @Override
    public final void e(r_2 writer, Object obj) {
        NotificationUnseen notificationUnseen = (NotificationUnseen) obj;
        j_2.f("writer", writer);
        if (notificationUnseen == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        // All four keys are written even when a count is null; the shared adapter receives the
        // null value.
        writer.k("discount");
        l adapter = this.integerAdapter;
        adapter.e(writer, notificationUnseen.discount);
        writer.k("personalization");
        adapter.e(writer, notificationUnseen.personalization);
        writer.k("order");
        adapter.e(writer, notificationUnseen.order);
        writer.k("qa");
        adapter.e(writer, notificationUnseen.qa);
        writer.f();
    }

    @Override
    public final String toString() {
        return c_2.l(40, "GeneratedJsonAdapter(NotificationUnseen)", "toString(...)");
    }
}
