package curation;

import f2.BundleFactory;

import app.kotlin.j_2;

/**
 * Value type keyed only by curationName. Equality and hash use just that string, so equal names
 * give equal params.
 */
public final class CurationParams {
    public final String curationName;

    public CurationParams(String str) {
        j_2.f("curationName", str);
        this.curationName = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurationParams)) {
            return false;
        }
        return j_2.a(this.curationName, ((CurationParams) obj).curationName);
    }

    public int hashCode() {
        return this.curationName.hashCode();
    }

    public String toString() {
        return BundleFactory.n("Params(curationName=", this.curationName, ")");
    }
}
