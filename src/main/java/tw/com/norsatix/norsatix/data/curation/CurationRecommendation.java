/*
 * Holds a titled list of product cards as an immutable value that also implements Serializable.
 * Both fields are required and are rejected when null. equals and hashCode cover the title and the
 * product list, and CurationRecommendationJsonAdapter builds instances from the title and products
 * keys.
 */
package tw.com.norsatix.norsatix.data.curation;

import java.io.Serializable;
import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

@JsonClass(generateAdapter = true)
public final class CurationRecommendation implements Serializable {
    public final String title;
    public final List products;
    
    /**
     * Both arguments are checked for null before they are assigned. The list is stored as passed,
     * so later changes to it show through this object.
     */
    public CurationRecommendation(@Json(name = "title")
    String title, @Json(name = "products")
    List<MarketProductCardV3Entity> products) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(products, "products");
        this.title = title;
        this.products = products;
    }
    
    /**
     * Builds a new instance from the arguments only, after the same two null checks.
     */
    public final CurationRecommendation copy(@Json(name = "title")
    String title, @Json(name = "products")
    List<MarketProductCardV3Entity> products) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(products, "products");
        return new CurationRecommendation(title, products);
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurationRecommendation)) {
            return false;
        }
        CurationRecommendation recommendation = (CurationRecommendation) other;
        if (!Intrinsics.areEqual(title, recommendation.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(products, recommendation.products)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The result is the title hash times 31 plus the list hash. For example, title "a" (hash
        // 97) with an empty list (hash 1 under the List contract) gives 97 times 31 plus 1, which
        // is 3008.
        int titleHash = title.hashCode() * 31;
        return products.hashCode() + titleHash;
    }
    
    @Override
    public final String toString() {
        // products is printed using the list's own toString.
        return "CurationRecommendation(title=" + title + ", products=" + products + ")";
    }
}
