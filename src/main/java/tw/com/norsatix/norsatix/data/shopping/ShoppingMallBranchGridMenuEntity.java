/*
 * Wrapper around a required list of menu entries, mapped to the JSON name data.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.util.List;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchGridMenuEntity {
    public final List<ShoppingMallBranchGridMenuData> data;

    /**
     * The field keeps the caller's list reference itself.
     */
    public ShoppingMallBranchGridMenuEntity(@Json(name = "data") List<ShoppingMallBranchGridMenuData> list) {
        Intrinsics.f("data", list);
        this.data = list;
    }

    public final ShoppingMallBranchGridMenuEntity copy(@Json(name = "data") List<ShoppingMallBranchGridMenuData> list) {
        Intrinsics.f("data", list);
        return new ShoppingMallBranchGridMenuEntity(list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMallBranchGridMenuEntity)) {
            return false;
        }
        // Equality and hashCode both depend on the list alone, which keeps the two consistent.
        return Intrinsics.areEqual(this.data, ((ShoppingMallBranchGridMenuEntity) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        // The text takes the form ShoppingMallBranchGridMenuEntity(data=...), using the list's own
        // string form.
        return "ShoppingMallBranchGridMenuEntity(data=" + this.data + ")";
    }
}
