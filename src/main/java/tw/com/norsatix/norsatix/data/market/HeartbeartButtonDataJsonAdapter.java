package tw.com.norsatix.norsatix.data.market;

import H6.T_2;

import T5.f_2;
import T5.i_2;
import T5.m_2;
import T5.p_2;

import U6.r_2;

import V5.b_2;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class HeartbeartButtonDataJsonAdapter extends f_2<HeartbeartButtonData> {
    private final i_2.a_2 options;
    private final f_2<String> stringAdapter;
    private final f_2<LinkV2> linkAdapter;

    public HeartbeartButtonDataJsonAdapter(p_2 moshi) {
        r_2.g(moshi, "moshi");
        // Index 0 is "text" and index 1 is "link", matching the branches in b().
        i_2.a_2 map = i_2.a_2.a("text", "link");
        r_2.f(map, "of(...)");
        this.options = map;
        f_2<String> stringAdapter = moshi.f(String.class, T_2.e(), "text");
        r_2.f(stringAdapter, "adapter(...)");
        this.stringAdapter = stringAdapter;
        f_2<LinkV2> linkAdapter = moshi.f(LinkV2.class, T_2.e(), "link");
        r_2.f(linkAdapter, "adapter(...)");
        this.linkAdapter = linkAdapter;
    }

    @Override // T5.f_2
    public void j(m_2 writer, HeartbeartButtonData heartbeartButtonData) {
        writeData(writer, heartbeartButtonData);
    }

    /**
     * text must be present and non-null, or reading throws. link has no null check: a missing link
     * and an explicit null both leave it null.
     */
    @Override // T5.f_2
    public HeartbeartButtonData b(i_2 reader) {
        r_2.g(reader, "reader");
        reader.b();
        String text = null;
        LinkV2 link = null;
        while (reader.i()) {
            int index = reader.e0(this.options);
            // A name outside options does not fail the parse; the loop moves on to the next name.
            if (index == -1) {
                reader.w0();
                reader.z0();
            } else if (index == 0) {
                String value = this.stringAdapter.b(reader);
                if (value != null) {
                    text = value;
                } else {
                    throw b_2.v("text", "text", reader);
                }
            } else if (index == 1) {
                link = this.linkAdapter.b(reader);
            }
        }
        reader.e();
        if (text != null) {
            return new HeartbeartButtonData(text, link);
        }
        throw b_2.n("text", "text", reader);
    }

    /**
     * The "link" key is written on every call, even when getLink() returns null. A null button
     * throws instead of writing JSON null.
     */
    public void writeData(m_2 writer, HeartbeartButtonData heartbeartButtonData) {
        r_2.g(writer, "writer");
        if (heartbeartButtonData != null) {
            writer.d();
            writer.m("text");
            this.stringAdapter.j(writer, heartbeartButtonData.getText());
            writer.m("link");
            this.linkAdapter.j(writer, heartbeartButtonData.getLink());
            writer.j();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // The capacity is exact: 21 characters for "GeneratedJsonAdapter(", 20 for the class name
        // and 1 for ")", giving 42.
        String name = new StringBuilder(42).append("GeneratedJsonAdapter(").append("HeartbeartButtonData").append(')').toString();
        r_2.f(name, "toString(...)");
        return name;
    }
}
