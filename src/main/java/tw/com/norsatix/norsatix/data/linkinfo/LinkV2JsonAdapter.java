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
 * Reads and writes LinkV2 as a JSON object with string keys "path" and "url". Both keys are
 * required.
 */
public final class LinkV2JsonAdapter extends l {
    /**
     * Position in this list is the index returned while reading: 0 is path, 1 is url.
     */
    public final b_2 options = b_2.E("path", "url");
    public final l stringAdapter;

    public LinkV2JsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        this.stringAdapter = moshi.a(String.class, t_2.p, "path");
    }

    @Override // dd.l
    public Object a(o_2 jsonReader) {
        j_2.f("reader", jsonReader);
        jsonReader.d();
        String path = null;
        String url = null;
        while (jsonReader.n()) {
            int index = jsonReader.O(this.options);
            // Keys not in the options list land in the else branch and are not stored, so extra
            // JSON fields are tolerated.
            if (index != -1) {
                if (index == 0) {
                    // An explicit null fails at once and names the field. A repeated key just
                    // overwrites the earlier value.
                    path = (String) this.stringAdapter.a(jsonReader);
                    if (path == null) {
                        throw e_2.j("path", "path", jsonReader);
                    }
                } else if (index == 1 && (url = (String) this.stringAdapter.a(jsonReader)) == null) {
                    throw e_2.j("url", "url", jsonReader);
                }
            } else {
                jsonReader.Q();
                jsonReader.R();
            }
        }
        jsonReader.j();
        // A key that never appeared is reported only after the object closes, with path checked
        // before url.
        if (path == null) {
            throw e_2.e("path", "path", jsonReader);
        }
        if (url != null) {
            return new LinkV2(path, url);
        }
        throw e_2.e("url", "url", jsonReader);
    }

    @Override // dd.l
    public void e(r_2 jsonWriter, Object value) {
        LinkV2 linkV2 = (LinkV2) value;
        j_2.f("writer", jsonWriter);
        if (linkV2 != null) {
            jsonWriter.d();
            jsonWriter.k("path");
            this.stringAdapter.e(jsonWriter, linkV2.path);
            jsonWriter.k("url");
            this.stringAdapter.e(jsonWriter, linkV2.url);
            jsonWriter.f();
            return;
        }
        // This adapter cannot write a null LinkV2 directly.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // 28 is the label's length: 21 + 6 + 1.
        return BundleFactory.generatedToString(28, "GeneratedJsonAdapter(LinkV2)", "toString(...)");
    }
}
