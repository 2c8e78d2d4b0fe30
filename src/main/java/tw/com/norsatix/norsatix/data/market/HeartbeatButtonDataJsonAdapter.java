package tw.com.norsatix.norsatix.data.market;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.c_2;

import fd.e_2;

import kd.t_2;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

/**
 * Reads and writes HeartbeatButtonData as a JSON object with keys "text" and "link". Text is
 * required and link may be absent.
 */
public final class HeartbeatButtonDataJsonAdapter extends l {
    public final l linkAdapter;
    public final b_2 options;
    public final l stringAdapter;

    public HeartbeatButtonDataJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        // The read loop switches on each name's position in this list: 0 is text and 1 is link.
        // Reordering the names means swapping the branches too.
        this.options = b_2.E("text", "link");
        Class<String> cls = String.class;
        t_2 emptySet = t_2.p;
        this.stringAdapter = moshi.a(cls, emptySet, "text");
        this.linkAdapter = moshi.a(LinkV2.class, emptySet, "link");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        String text = null;
        LinkV2 linkV2 = null;
        while (reader.n()) {
            int selectName = reader.O(this.options);
            // An index of -1 matches none of the names and leaves both fields untouched.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        linkV2 = (LinkV2) this.linkAdapter.a(reader);
                    }
                } else {
                    text = (String) this.stringAdapter.a(reader);
                    // Text may not be JSON null. If the key repeats, the later value replaces the
                    // earlier one.
                    if (text == null) {
                        throw e_2.j("text", "text", reader);
                    }
                }
            } else {
                reader.Q();
                reader.R();
            }
        }
        reader.j();
        // A missing text key fails only after the whole object is consumed. Link stays null when
        // absent.
        if (text != null) {
            return new HeartbeatButtonData(text, linkV2);
        }
        throw e_2.e("text", "text", reader);
    }

    @Override
    public final void e(r_2 writer, Object value) {
        HeartbeatButtonData heartbeatButtonData = (HeartbeatButtonData) value;
        j_2.f("writer", writer);
        if (heartbeatButtonData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.k("text");
        this.stringAdapter.e(writer, heartbeatButtonData.text);
        writer.k("link");
        this.linkAdapter.e(writer, heartbeatButtonData.link);
        writer.f();
    }

    @Override
    public final String toString() {
        return c_2.l(41, "GeneratedJsonAdapter(HeartbeatButtonData)", "toString(...)");
    }
}
