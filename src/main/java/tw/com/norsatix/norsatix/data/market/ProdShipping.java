/*
 * Immutable value holder for a shipping section: a title, a text and a list of ProdShippingOption
 * choices, read from the keys title, text and options. Equality, hashing and the string form cover
 * all three fields.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ProdShipping {

    public final String title;

    public final String text;

    /**
     * Despite the shared name, this is not the adapter's Moshi key table. List equality follows
     * element order, so reordered options make an unequal object.
     */
    public final List options;

    public ProdShipping(@Json(name = "title") String title,
                        @Json(name = "text") String text,
                        @Json(name = "options") List<ProdShippingOption> options) {
        Intrinsics.f("title", title);
        Intrinsics.f("text", text);
        Intrinsics.f("options", options);
        this.title = title;
        this.text = text;
        this.options = options;
    }

    /**
     * All three values must be supplied; there are no defaults.
     */
    public final ProdShipping copy(@Json(name = "title") String title,
                                   @Json(name = "text") String text,
                                   @Json(name = "options") List<ProdShippingOption> options) {
        Intrinsics.f("title", title);
        Intrinsics.f("text", text);
        Intrinsics.f("options", options);
        return new ProdShipping(title, text, options);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProdShipping)) return false;
        ProdShipping that = (ProdShipping) other;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        return Intrinsics.areEqual(options, that.options);
    }

    @Override
    public final int hashCode() {
        // Computed as (title.hashCode() * 31 + text.hashCode()) * 31 + options.hashCode(). Each
        // field is dereferenced, so all three must be non-null.
        int result = title.hashCode();
        result = 31 * result + text.hashCode();
        return 31 * result + options.hashCode();
    }

    @Override
    public final String toString() {
        return "ProdShipping(title=" + title + ", text=" + text + ", options=" + options + ")";
    }
}
