package tw.com.norsatix.norsatix.data.market;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.c_2;

import kd.t_2;

import app.kotlin.j_2;

/**
 * Reads and writes HeartbeatHeadData. No key is required, so an empty object yields an instance
 * with attach null.
 */
public final class HeartbeatHeadDataJsonAdapter extends l {
    public final l attachAdapter;
    public final b_2 options = b_2.E("attach");

    public HeartbeatHeadDataJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        this.attachAdapter = moshi.a(HeartbeatButtonData.class, t_2.p, "attach");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        HeartbeatButtonData heartbeatButtonData = null;
        while (reader.n()) {
            int selectName = reader.O(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // No null check is made on the value read. A repeated attach key keeps the
                    // last value.
                    heartbeatButtonData = (HeartbeatButtonData) this.attachAdapter.a(reader);
                }
            } else {
                reader.Q();
                reader.R();
            }
        }
        reader.j();
        return new HeartbeatHeadData(heartbeatButtonData);
    }

    @Override
    public final void e(r_2 writer, Object value) {
        HeartbeatHeadData heartbeatHeadData = (HeartbeatHeadData) value;
        j_2.f("writer", writer);
        if (heartbeatHeadData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        // The attach key is emitted even when attach is null.
        writer.k("attach");
        this.attachAdapter.e(writer, heartbeatHeadData.attach);
        writer.f();
    }

    @Override
    public final String toString() {
        return c_2.l(39, "GeneratedJsonAdapter(HeartbeatHeadData)", "toString(...)");
    }
}
