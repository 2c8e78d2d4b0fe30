package curation;

import f2.BundleFactory;

import java.util.List;
import java.util.Objects;

import app.kotlin.j_2;

/**
 * Value type: a curation's name and the brand and category filters of its first page, each null for
 * no filter (the bar request sends the name alone). Equality and hash use all three fields.
 */
public final class CurationParams {
    public final String curationName;
    public final List<String> brandIds;
    public final List<String> categoryIds;

    public CurationParams(String str) {
        this(str, null, null);
    }

    public CurationParams(String str, List<String> brandIds, List<String> categoryIds) {
        j_2.f("curationName", str);
        this.curationName = str;
        this.brandIds = brandIds;
        this.categoryIds = categoryIds;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurationParams)) {
            return false;
        }
        CurationParams other = (CurationParams) obj;
        return j_2.a(this.curationName, other.curationName) && j_2.a(this.brandIds, other.brandIds) && j_2.a(this.categoryIds, other.categoryIds);
    }

    public int hashCode() {
        return Objects.hash(this.curationName, this.brandIds, this.categoryIds);
    }

    public String toString() {
        return BundleFactory.n("Params(curationName=", this.curationName, ")");
    }
}
