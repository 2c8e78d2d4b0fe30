/*
 * Group of recommended keywords under a type and a header label, all three fields required and
 * held in final fields. Moshi fills it through ShoppingSearchRecommendKeywordCategoryJsonAdapter.
 * equals, hashCode and toString each cover type, header and data in that order, so two categories
 * are equal only when all three match.
 */
package tw.com.norsatix.norsatix.data.search;

import bundle.BundleFactory;

import errors.ErrorHandler;

import app.kotlin.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ShoppingSearchRecommendKeywordCategory {
    public final List<ShoppingSearchRecommendKeyword> data;
    public final String header;
    public final String type;

    /**
     * type, header and data are each passed to Intrinsics.checkNotNullParameter, under their own
     * names, before being stored.
     */
    public ShoppingSearchRecommendKeywordCategory(@Json(name = "type") String type, @Json(name = "header") String header, @Json(name = "data") List<ShoppingSearchRecommendKeyword> list) {
        Intrinsics.checkNotNullParameter("type", type);
        Intrinsics.checkNotNullParameter("header", header);
        Intrinsics.checkNotNullParameter("data", list);
        this.type = type;
        this.header = header;
        this.data = list;
    }

    public final ShoppingSearchRecommendKeywordCategory copy(@Json(name = "type") String type, @Json(name = "header") String header, @Json(name = "data") List<ShoppingSearchRecommendKeyword> list) {
        Intrinsics.checkNotNullParameter("type", type);
        Intrinsics.checkNotNullParameter("header", header);
        Intrinsics.checkNotNullParameter("data", list);
        return new ShoppingSearchRecommendKeywordCategory(type, header, list);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingSearchRecommendKeywordCategory)) {
            return false;
        }
        ShoppingSearchRecommendKeywordCategory shoppingSearchRecommendKeywordCategory = (ShoppingSearchRecommendKeywordCategory) obj;
        return Intrinsics.areEqual(this.type, shoppingSearchRecommendKeywordCategory.type) && Intrinsics.areEqual(this.header, shoppingSearchRecommendKeywordCategory.header) && Intrinsics.areEqual(this.data, shoppingSearchRecommendKeywordCategory.data);
    }

    public final int hashCode() {
        // The hash starts from type's hash times 31, folds in header through
        // BundleFactory.addStringHash, and adds the list's hash last. All three inputs are fields
        // that equals compares.
        return this.data.hashCode() + BundleFactory.addStringHash(this.type.hashCode() * 31, 31, this.header);
    }

    public final String toString() {
        // ErrorHandler.newBuilder receives the label pieces and the type and header values in
        // order. data and the closing parenthesis are appended afterwards.
        StringBuilder builder = ErrorHandler.newBuilder("ShoppingSearchRecommendKeywordCategory(type=", this.type, ", header=", this.header, ", data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }
}
