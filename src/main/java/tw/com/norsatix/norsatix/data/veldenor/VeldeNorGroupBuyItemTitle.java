/*
 * Immutable wrapper around one required title string; it is compared, hashed and printed by that
 * string alone.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class VeldeNorGroupBuyItemTitle {
    public final String text;

    public VeldeNorGroupBuyItemTitle(@Json(name = "text") String text) {
        Intrinsics.f("text", text);
        this.text = text;
    }

    public final VeldeNorGroupBuyItemTitle copy(@Json(name = "text") String text) {
        Intrinsics.f("text", text);
        return new VeldeNorGroupBuyItemTitle(text);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeldeNorGroupBuyItemTitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((VeldeNorGroupBuyItemTitle) obj).text);
    }

    public final int hashCode() {
        // Equal to text.hashCode(), which stays consistent with equals because equals compares
        // only text.
        return this.text.hashCode();
    }

    public final String toString() {
        return BundleFactory.concat("VeldeNorGroupBuyItemTitle(text=", this.text, ")");
    }
}
