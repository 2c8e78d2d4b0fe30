package tw.com.norsatix.norsatix.data.veldenor;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.c_2;

import kd.t_2;

import app.kotlin.j_2;

public final class VeldeNorDeluxeItemRowJsonAdapter extends l {

    public final b_2 options;

    public final l nullableVeldeNorDeluxeItemRowItemAdapter;

    public VeldeNorDeluxeItemRowJsonAdapter(b0_2 jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // Index 0 fills left and index 1 fills right.
        this.options = b_2.E("left", "right");
        // one adapter serves both sides
        this.nullableVeldeNorDeluxeItemRowItemAdapter = jsonCodec.a(VeldeNorDeluxeItemRowItem.class, t_2.p, "left");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        VeldeNorDeluxeItemRowItem veldeNorDeluxeItemRowItem = null;
        VeldeNorDeluxeItemRowItem veldeNorDeluxeItemRowItem2 = null;
        while (reader.n()) {
            int index = reader.O(this.options);
            // There is no null check and no missing-key check. left and right stay null unless
            // present, matching the row's nullable fields.
            if (index != -1) {
                l jsonAdapter = this.nullableVeldeNorDeluxeItemRowItemAdapter;
                if (index == 0) {
                    veldeNorDeluxeItemRowItem = (VeldeNorDeluxeItemRowItem) jsonAdapter.a(reader);
                } else if (index == 1) {
                    veldeNorDeluxeItemRowItem2 = (VeldeNorDeluxeItemRowItem) jsonAdapter.a(reader);
                }
            } else {
                // unknown key: skip it and its value
                reader.Q();
                reader.R();
            }
        }
        reader.j();
        // Always returns a row once the object ends, even from an empty object.
        return new VeldeNorDeluxeItemRow(veldeNorDeluxeItemRowItem, veldeNorDeluxeItemRowItem2);
    }

    @Override
    public final void e(r_2 jsonWriter, Object obj) {
        VeldeNorDeluxeItemRow veldeNorDeluxeItemRow = (VeldeNorDeluxeItemRow) obj;
        j_2.f("writer", jsonWriter);
        if (veldeNorDeluxeItemRow == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.d();
        // Both keys are always written, so a null side goes to the shared adapter rather than
        // being left out.
        jsonWriter.k("left");
        VeldeNorDeluxeItemRowItem veldeNorDeluxeItemRowItem = veldeNorDeluxeItemRow.left;
        l jsonAdapter = this.nullableVeldeNorDeluxeItemRowItemAdapter;
        jsonAdapter.e(jsonWriter, veldeNorDeluxeItemRowItem);
        jsonWriter.k("right");
        jsonAdapter.e(jsonWriter, veldeNorDeluxeItemRow.right);
        jsonWriter.f();
    }

    public final String toString() {
        // 47 is 21 for the prefix, 25 for the class name and 1 for ")".
        return c_2.l(47, "GeneratedJsonAdapter(VeldeNorDeluxeItemRow)", "toString(...)");
    }
}
