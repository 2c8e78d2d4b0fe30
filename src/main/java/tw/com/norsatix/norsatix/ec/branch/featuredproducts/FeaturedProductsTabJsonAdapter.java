package tw.com.norsatix.norsatix.ec.branch.featuredproducts;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import outlines.BundleFactory;

import fd.e_2;

import kd.t_2;

import builders.ErrorHandler;

import app.kotlin.j_2;

/**
 * Reads and writes FeaturedProductsTab as a JSON object, with no default for any field.
 */
public final class FeaturedProductsTabJsonAdapter extends l {
    public final b_2 options;
    public final l stringAdapter;
    public final l booleanAdapter;

    public FeaturedProductsTabJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        // The position of each name here is the index returned while reading: 0 text, 1 key, 2
        // is_badge_visible. Reordering this list breaks the branches below.
        this.options = b_2.E("text", "key", "is_badge_visible");
        // One string adapter serves both text and key.
        this.stringAdapter = moshi.a(String.class, t_2.p, "text");
        this.booleanAdapter = moshi.a(Boolean.TYPE, t_2.p, "isBadgeVisible");

    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        String text = null;
        String key = null;
        Boolean isBadgeVisible = null;
        while (reader.n()) {
            int index = reader.O(this.options);
            // Index -1 is a name that is not in options.
            if (index == -1) {
                reader.Q();
                tw.com.norsatix.norsatix.R();

            } else if (index != 0) {
                if (index == 1) {
                    key = (String) this.stringAdapter.a(reader);
                    // An explicit JSON null fails at once, while a field that is missing fails
                    // only after the object ends.
                    if (key == null) {
                        throw e_2.j("key", "key", reader);

                    }

                } else if (index == 2) {
                    isBadgeVisible = (Boolean) this.booleanAdapter.a(reader);
                    if (isBadgeVisible == null) {
                        throw e_2.j("isBadgeVisible", "is_badge_visible", reader);

                    }

                }

            } else {
                text = (String) this.stringAdapter.a(reader);
                if (text == null) {
                    throw e_2.j("text", "text", reader);

                }

            }

        }

        reader.j();
        // Missing fields are reported in order: text, then key, then is_badge_visible.
        if (text == null) {
            throw e_2.e("text", "text", reader);

        }

        if (key == null) {
            throw e_2.e("key", "key", reader);

        }

        if (isBadgeVisible != null) {
            return new FeaturedProductsTab(text, key, isBadgeVisible.booleanValue());

        }
        throw e_2.e("isBadgeVisible", "is_badge_visible", reader);

    }

    @Override
    public final void e(r_2 writer, Object obj) {
        FeaturedProductsTab featuredProductsTab = (FeaturedProductsTab) obj;
        j_2.f("writer", writer);
        // A null tab cannot be written by this adapter.
        if (featuredProductsTab == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        }

        // Fields are written under the same names the reader expects.
        writer.d();
        writer.k("text");
        this.stringAdapter.e(writer, featuredProductsTab.text);
        writer.k("key");
        this.stringAdapter.e(writer, featuredProductsTab.key);
        writer.k("is_badge_visible");
        ErrorHandler.writeValue(featuredProductsTab.isBadgeVisible, this.booleanAdapter, writer);

    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(41, "GeneratedJsonAdapter(FeaturedProductsTab)", "toString(...)");

    }
}
