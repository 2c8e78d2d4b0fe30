/*
 * Wrapper holding the list of ShoppingPanel entries found under the JSON key "data". The list is
 * required, and equality, hashing and text form defer entirely to it.
 */
package tw.com.norsatix.norsatix.data.shopping;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShoppingPanelResult {

    public final List data;

    /**
     * The caller's list reference is kept, so later changes made through that reference show up
     * here.
     */
    public ShoppingPanelResult(@Json(name = "data") List<ShoppingPanel> list) {
        Intrinsics.f("data", list);
        this.data = list;
    }

    /**
     * Returns a new wrapper around the given list; nothing is taken from this instance.
     */
    public final ShoppingPanelResult copy(@Json(name = "data") List<ShoppingPanel> list) {
        Intrinsics.f("data", list);
        return new ShoppingPanelResult(list);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingPanelResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((ShoppingPanelResult) obj).data);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is the list's own hash, so two results with equal lists hash alike.
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShoppingPanelResult(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
