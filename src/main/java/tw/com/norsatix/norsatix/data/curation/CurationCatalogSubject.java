/*
 * One themed subject in a curation catalog: an id, a title, a short title and its list of product
 * cards. All four are required and are passed through the same checks in the constructor and in
 * copy. Moshi builds it from id, title, short_title and products. equals compares the four fields
 * in that order, and hashCode folds them into one number through BundleFactory.accumulateHash.
 */
package tw.com.norsatix.norsatix.data.curation;

import bundle.BundleFactory;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import error.ErrorHandler;

import java.util.List;

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CurationCatalogSubject {
    public final String id;
    public final String title;
    public final String shortTitle;
    /**
     * Raw List; the constructor declares its elements as MarketProductCardV3Entity.
     */
    public final List products;

    public CurationCatalogSubject(
            @Json(name = "id") String id,
            @Json(name = "title") String title,
            @Json(name = "short_title") String shortTitle,
            @Json(name = "products") List<MarketProductCardV3Entity> products
    ) {
        Intrinsics.f("id", id);
        Intrinsics.f("title", title);
        Intrinsics.f("shortTitle", shortTitle);
        Intrinsics.f("products", products);

        this.id = id;
        this.title = title;
        this.shortTitle = shortTitle;
        this.products = products;
    }

    public final CurationCatalogSubject copy(
            @Json(name = "id") String id,
            @Json(name = "title") String title,
            @Json(name = "short_title") String shortTitle,
            @Json(name = "products") List<MarketProductCardV3Entity> products
    ) {
        Intrinsics.f("id", id);
        Intrinsics.f("title", title);
        Intrinsics.f("shortTitle", shortTitle);
        Intrinsics.f("products", products);

        return new CurationCatalogSubject(id, title, shortTitle, products);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurationCatalogSubject)) {
            return false;
        }
        CurationCatalogSubject other = (CurationCatalogSubject) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortTitle, other.shortTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, other.products)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of id times 31 seeds the chain, title and shortTitle are folded in with a
        // factor of 31, and the hash of products is added last without a further multiply.
        int hash = BundleFactory.accumulateHash(BundleFactory.accumulateHash(this.id.hashCode() * 31, 31, this.title), 31,
                this.shortTitle);
        return this.products.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The first five pieces go through ErrorHandler.concatBuilder, and the rest are appended
        // to the builder it returns.
        return ErrorHandler.concatBuilder("CurationCatalogSubject(id=", this.id, ", title=", this.title, ", shortTitle=")
                .append(this.shortTitle).append(", products=").append(this.products).append(")").toString();
    }
}
