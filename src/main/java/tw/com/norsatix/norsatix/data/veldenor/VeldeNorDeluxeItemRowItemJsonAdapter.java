package tw.com.norsatix.norsatix.data.veldenor;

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

public final class VeldeNorDeluxeItemRowItemJsonAdapter extends l {

    public final b_2 options;

    public final l linkV2Adapter;

    public final l stringAdapter;

    public VeldeNorDeluxeItemRowItemJsonAdapter(b0_2 jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // Index 0 is link and index 1 is image. The branches in a(...) use these positions.
        this.options = b_2.E("link", "image");
        // no qualifier annotations
        t_2 emptySet = t_2.p;
        this.linkV2Adapter = jsonCodec.a(LinkV2.class, emptySet, "link");
        this.stringAdapter = jsonCodec.a(String.class, emptySet, "image");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        LinkV2 linkV2 = null;
        String str = null;
        while (reader.n()) {
            int index = reader.O(this.options);
            if (index == -1) {
                // unknown key: skip it and its value
                reader.Q();
                reader.R();
            } else if (index != 0) {
                if (index == 1) {
                    str = (String) this.stringAdapter.a(reader);
                    if (str == null) {
                        throw e_2.j("image", "image", reader);
                    }
                }
            } else {
                linkV2 = (LinkV2) this.linkV2Adapter.a(reader);
                // An explicit null for link or image throws at once. A missing key throws only
                // after the object ends.
                if (linkV2 == null) {
                    throw e_2.j("link", "link", reader);
                }
            }
        }
        reader.j();
        // link is checked first, so when both keys are missing the error names link.
        if (linkV2 == null) {
            throw e_2.e("link", "link", reader);
        }
        if (str != null) {
            return new VeldeNorDeluxeItemRowItem(linkV2, str);
        }
        throw e_2.e("image", "image", reader);
    }

    @Override
    public final void e(r_2 jsonWriter, Object obj) {
        VeldeNorDeluxeItemRowItem veldeNorDeluxeItemRowItem = (VeldeNorDeluxeItemRowItem) obj;
        j_2.f("writer", jsonWriter);
        if (veldeNorDeluxeItemRowItem == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.d();
        jsonWriter.k("link");
        this.linkV2Adapter.e(jsonWriter, veldeNorDeluxeItemRowItem.link);
        jsonWriter.k("image");
        this.stringAdapter.e(jsonWriter, veldeNorDeluxeItemRowItem.image);
        jsonWriter.f();
    }

    public final String toString() {
        // 51 is 21 for the prefix, 29 for the class name and 1 for ")".
        return c_2.l(51, "GeneratedJsonAdapter(VeldeNorDeluxeItemRowItem)", "toString(...)");
    }
}
