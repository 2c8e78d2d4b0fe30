/*
 * Value object for one curation tab: its id, its display title and the index of its group title.
 * Equality, hashing and the string form all use these same three fields, so two items with equal
 * fields are interchangeable in lists and sets.
 */
package app.curation2;

import app.bundle.BundleFactory;
import app.error.ErrorHandler;
import app.hash.HashUtils;

import app.kotlin.j_2;

public final class CurationTabItem {
    public final String id;
    public final int groupTitleIndex;
    public final String title;

    public CurationTabItem(String str, String str2, int i) {
        this.id = str;
        this.title = str2;
        this.groupTitleIndex = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurationTabItem)) {
            return false;
        }
        CurationTabItem other = (CurationTabItem) obj;
        return j_2.a(this.id, other.id) && j_2.a(this.title, other.title) && this.groupTitleIndex == other.groupTitleIndex;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The id and title are folded together by BundleFactory.mixString, then the hash of the
        // group index is added. id must be non-null, or this throws NullPointerException.
        return Integer.hashCode(this.groupTitleIndex) + BundleFactory.mixString(this.id.hashCode() * 31, 31, this.title);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces text of the form CurationTabItem(id=..., title=..., groupTitleIndex=...).
        return HashUtils.appendValues(ErrorHandler.newBuilder("CurationTabItem(id=", this.id, ", title=", this.title, ", groupTitleIndex="), this.groupTitleIndex, ")");
    }
}
