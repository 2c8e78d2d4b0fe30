/*
 * Body of a curation catalog page: lists of subjects, filter categories and product cards, plus
 * paging metadata. Neither the constructor nor copy checks any argument, so every field may be
 * null and users must test each field before use. equals and hashCode treat a null field as a
 * value of its own.
 */
package tw.com.norsatix.norsatix.data.curation;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CurationCatalog {
    /**
     * These are raw List types; the constructor declares the elements as CurationCatalogSubject,
     * CurationFilterCategory and MarketProductCardV3Entity, but the fields themselves carry no
     * element type.
     */
    public final List subjects;
    public final List filter;
    public final List products;
    public final CurationCatalogMeta meta;

    public CurationCatalog(
            @Json(name = "subjects") List<CurationCatalogSubject> subjects,
            @Json(name = "filter") List<CurationFilterCategory> filter,
            @Json(name = "products") List<MarketProductCardV3Entity> products,
            @Json(name = "meta") CurationCatalogMeta meta
    ) {
        this.subjects = subjects;
        this.filter = filter;
        this.products = products;
        this.meta = meta;
    }

    public final CurationCatalog copy(
            @Json(name = "subjects") List<CurationCatalogSubject> subjects,
            @Json(name = "filter") List<CurationFilterCategory> filter,
            @Json(name = "products") List<MarketProductCardV3Entity> products,
            @Json(name = "meta") CurationCatalogMeta meta
    ) {
        return new CurationCatalog(subjects, filter, products, meta);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurationCatalog)) {
            return false;
        }
        CurationCatalog other = (CurationCatalog) o;
        if (!Intrinsics.areEqual(this.subjects, other.subjects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filter, other.filter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, other.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, other.meta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field counts as 0, giving ((s*31+f)*31+p)*31+m; when all four fields are null
        // the hash is 0.
        List list = this.subjects;
        int hash = (list == null ? 0 : list.hashCode());
        hash *= 31;
        list = this.filter;
        int hash1 = (list == null ? 0 : list.hashCode());
        hash = (hash + hash1) * 31;
        list = this.products;
        hash1 = (list == null ? 0 : list.hashCode());
        hash = (hash + hash1) * 31;
        CurationCatalogMeta meta = this.meta;
        // Takes the pagination hash directly, which is the same number
        // CurationCatalogMeta.hashCode returns, so the result stays consistent with equals on
        // meta.
        hash1 = (meta != null ? meta.paginationV3.hashCode() : 0);
        return hash + hash1;
    }

    @Override
    public final String toString() {
        return "CurationCatalog(subjects=" + this.subjects + ", filter=" + this.filter + ", products=" + this.products + ", meta=" + this.meta + ")";
    }
}
