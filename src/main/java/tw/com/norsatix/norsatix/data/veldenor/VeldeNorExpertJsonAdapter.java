package tw.com.norsatix.norsatix.data.veldenor;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.c_2;

import fd.e_2;

import kd.t_2;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

public final class VeldeNorExpertJsonAdapter extends l {

    public final b_2 options;

    public final l stringAdapter;

    public final l nullableImageAdapter;

    public VeldeNorExpertJsonAdapter(b0_2 jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // Index 0 is name and index 1 is image.
        this.options = b_2.E("name", "image");
        // no qualifier annotations
        t_2 emptySet = t_2.p;
        this.stringAdapter = jsonCodec.a(String.class, emptySet, "name");
        this.nullableImageAdapter = jsonCodec.a(Image.class, emptySet, "image");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        String str = null;
        Image image = null;
        while (reader.n()) {
            int index = reader.O(this.options);
            if (index == -1) {
                // unknown key: skip it and its value
                reader.Q();
                reader.R();
            } else if (index != 0) {
                if (index == 1) {
                    // image accepts null, and a later image key overwrites an earlier one.
                    image = (Image) this.nullableImageAdapter.a(reader);
                }
            } else {
                str = (String) this.stringAdapter.a(reader);
                if (str == null) {
                    throw e_2.j("name", "name", reader);
                }
            }
        }
        reader.j();
        // Only name is checked after the object ends. A missing image leaves it null.
        if (str != null) {
            return new VeldeNorExpert(str, image);
        }
        throw e_2.e("name", "name", reader);
    }

    @Override
    public final void e(r_2 jsonWriter, Object obj) {
        VeldeNorExpert veldeNorExpert = (VeldeNorExpert) obj;
        j_2.f("writer", jsonWriter);
        if (veldeNorExpert == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.d();
        jsonWriter.k("name");
        this.stringAdapter.e(jsonWriter, veldeNorExpert.name);
        jsonWriter.k("image");
        this.nullableImageAdapter.e(jsonWriter, veldeNorExpert.image);
        jsonWriter.f();
    }

    public final String toString() {
        // 40 is 21 for the prefix, 18 for the class name and 1 for ")".
        return c_2.l(40, "GeneratedJsonAdapter(VeldeNorExpert)", "toString(...)");
    }
}
