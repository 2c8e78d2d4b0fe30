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
 * The JSON form is an object with "name" (a string) and "link" (a LinkV2 object). The link goes
 * through its own adapter, so its path and url rules apply as well.
 */
public final class NamedLinkJsonAdapter extends l {
    public final l linkAdapter;
    public final l nameAdapter;
    /**
     * Index order: 0 is name, 1 is link.
     */
    public final b_2 options = b_2.E("name", "link");

    public NamedLinkJsonAdapter(b0_2 moshi) {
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
                } else if (index == 1 && (linkV2 = (LinkV2) this.linkAdapter.a(jsonReader)) == null) {
                    throw e_2.j("link", "link", jsonReader);
                }
            } else {
                jsonReader.Q();
                jsonReader.R();
            }
        }
        jsonReader.j();
        // Both keys are required. If both are missing, only name is reported.
        if (name == null) {
            throw e_2.e("name", "name", jsonReader);
        }
        if (linkV2 != null) {
            return new NamedLink(name, linkV2);
        }
        throw e_2.e("link", "link", jsonReader);
    }

    @Override // dd.l
    public void e(r_2 jsonWriter, Object value) {
        NamedLink namedLink = (NamedLink) value;
        j_2.f("writer", jsonWriter);
        if (namedLink != null) {
            jsonWriter.d();
            jsonWriter.k("name");
            this.nameAdapter.e(jsonWriter, namedLink.name);
            jsonWriter.k("link");
            this.linkAdapter.e(jsonWriter, namedLink.link);
            jsonWriter.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // 31 is the label's length: 21 + 9 + 1.
        return BundleFactory.generatedToString(31, "GeneratedJsonAdapter(NamedLink)", "toString(...)");
    }
}
