/*
 * Paging metadata of a curation catalog: one required PaginationV3 read from the JSON key
 * pagination, with equality and hash taken straight from that object.
 */
package tw.com.norsatix.norsatix.data.curation;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CurationCatalogMeta {
    public final PaginationV3 paginationV3;

    /**
     * The JSON key is pagination while the field is paginationV3, which is why the adapter's error
     * calls give both names.
     */
    public CurationCatalogMeta(@Json(name = "pagination") PaginationV3 paginationV3) {
        Intrinsics.f("paginationV3", paginationV3);
        this.paginationV3 = paginationV3;
    }

    public final CurationCatalogMeta copy(@Json(name = "pagination") PaginationV3 paginationV3) {
        Intrinsics.f("paginationV3", paginationV3);
        return new CurationCatalogMeta(paginationV3);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurationCatalogMeta)) {
            return false;
        }
        CurationCatalogMeta other = (CurationCatalogMeta) o;
        if (!Intrinsics.areEqual(this.paginationV3, other.paginationV3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.paginationV3.hashCode();
    }

    @Override
    public final String toString() {
        return "CurationCatalogMeta(paginationV3=" + this.paginationV3 + ")";
    }
}
