package tw.com.norsatix.norsatix.data.linkinfo;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.BundleFactory;

import fd.e_2;

import kd.t_2;

import app.kotlin.j_2;

/**
 * Only "name" is required. "link" may be absent or null, and the object is then built with a null
 * link.
 */
public final class NamedNullableLinkJsonAdapter extends l {
    public final l linkAdapter;
    public final l nameAdapter;
    public final b_2 options = b_2.E("name", "link");

    public NamedNullableLinkJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        this.nameAdapter = moshi.a(String.class, t_2.p, "name");
        this.linkAdapter = moshi.a(LinkV2.class, t_2.p, "link");
    }

    @Override // dd.l
    public Object a(o_2 jsonReader) {
        j_2.f("reader", jsonReader);
        jsonReader.d();
        String name = null;
        LinkV2 linkV2 = null;
        while (jsonReader.n()) {
            int index = jsonReader.O(this.options);
            if (index != -1) {
                if (index == 0) {
                    name = (String) this.nameAdapter.a(jsonReader);
                    if (name == null) {
                        throw e_2.j("name", "name", jsonReader);
                    }
                } else if (index == 1) {
                    // There is no null check here, so a null link value is kept rather than
                    // rejected.
                    linkV2 = (LinkV2) this.linkAdapter.a(jsonReader);
                }
            } else {
                jsonReader.Q();
                jsonReader.R();
            }
        }
        jsonReader.j();
        // A missing name is the only failure raised after the object closes. If name repeats, the
        // last value read wins.
        if (name != null) {
            return new NamedNullableLink(name, linkV2);
        }
        throw e_2.e("name", "name", jsonReader);
    }

    @Override // dd.l
    public void e(r_2 jsonWriter, Object value) {
        NamedNullableLink namedNullableLink = (NamedNullableLink) value;
        j_2.f("writer", jsonWriter);
        if (namedNullableLink != null) {
            jsonWriter.d();
            jsonWriter.k("name");
            this.nameAdapter.e(jsonWriter, namedNullableLink.name);
            jsonWriter.k("link");
            // link may be null here and is handed to linkAdapter unchanged.
            this.linkAdapter.e(jsonWriter, namedNullableLink.link);
            jsonWriter.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // 39 is the label's length: 21 + 17 + 1.
        return BundleFactory.generatedToString(39, "GeneratedJsonAdapter(NamedNullableLink)", "toString(...)");
    }
}
