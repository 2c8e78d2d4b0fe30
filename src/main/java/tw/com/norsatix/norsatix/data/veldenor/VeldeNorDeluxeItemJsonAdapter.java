package tw.com.norsatix.norsatix.data.veldenor;

import a2.b_2;

import dd.b0_2;
import dd.g0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.c_2;

import fd.e_2;

import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

public final class VeldeNorDeluxeItemJsonAdapter extends l {

    public final b_2 options;

    public final l stringAdapter;

    public final l listOfVeldeNorDeluxeItemRowAdapter;

    public VeldeNorDeluxeItemJsonAdapter(b0_2 jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // Index 0 is shorten_title and index 1 is rows. The if-chain in a(...) branches on these
        // positions.
        this.options = b_2.E("shorten_title", "rows");
        // no qualifier annotations
        t_2 emptySet = t_2.p;
        this.stringAdapter = jsonCodec.a(String.class, emptySet, "shortenTitle");
        this.listOfVeldeNorDeluxeItemRowAdapter = jsonCodec.a(g0_2.f(List.class, VeldeNorDeluxeItemRow.class), emptySet, "rows");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        String str = null;
        List list = null;
        while (reader.n()) {
            int index = reader.O(this.options);
            if (index == -1) {
                // unknown key: skip it and its value
                reader.Q();
                reader.R();
            } else if (index != 0) {
                if (index == 1) {
                    list = (List) this.listOfVeldeNorDeluxeItemRowAdapter.a(reader);
                    if (list == null) {
                        throw e_2.j("rows", "rows", reader);
                    }
                }
            } else {
                str = (String) this.stringAdapter.a(reader);
                if (str == null) {
                    throw e_2.j("shortenTitle", "shorten_title", reader);
                }
            }
        }
        reader.j();
        // These checks run after the object closes. A missing shorten_title is reported before a
        // missing rows, even if rows appeared first.
        if (str == null) {
            throw e_2.e("shortenTitle", "shorten_title", reader);
        }
        if (list != null) {
            return new VeldeNorDeluxeItem(str, list);
        }
        throw e_2.e("rows", "rows", reader);
    }

    @Override
    public final void e(r_2 jsonWriter, Object obj) {
        VeldeNorDeluxeItem veldeNorDeluxeItem = (VeldeNorDeluxeItem) obj;
        j_2.f("writer", jsonWriter);
        if (veldeNorDeluxeItem == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.d();
        jsonWriter.k("shorten_title");
        this.stringAdapter.e(jsonWriter, veldeNorDeluxeItem.shortenTitle);
        jsonWriter.k("rows");
        this.listOfVeldeNorDeluxeItemRowAdapter.e(jsonWriter, veldeNorDeluxeItem.rows);
        jsonWriter.f();
    }

    public final String toString() {
        // 44 is 21 for the prefix, 22 for the class name and 1 for ")".
        return c_2.l(44, "GeneratedJsonAdapter(VeldeNorDeluxeItem)", "toString(...)");
    }
}
