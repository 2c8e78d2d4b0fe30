/*
 * Wraps a single required item id read from the item_id key. Equality, hashing and the string form
 * all depend on that one value.
 */
package tw.com.norsatix.norsatix.data.curation;

import bundles.BundleFactory;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CurationReviewProduct {
    public final String itemId;
    
    /**
     * The id must be non-null, and the check runs before assignment.
     */
    public CurationReviewProduct(@Json(name = "item_id")
    final String itemId) {
        super();
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.itemId = itemId;
    }
    
    /**
     * Returns a new instance holding the given id, after the same null check.
     */
    public final CurationReviewProduct copy(@Json(name = "item_id")
    final String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        return new CurationReviewProduct(itemId);
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurationReviewProduct)) {
            return false;
        }
        CurationReviewProduct product = (CurationReviewProduct) other;
        if (!Intrinsics.areEqual(itemId, product.itemId)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The id is the only field, so equal ids always give equal hashes.
        return itemId.hashCode();
    }
    
    @Override
    public final String toString() {
        return BundleFactory.wrap("CurationReviewProduct(itemId=", itemId, ")");
    }
}
