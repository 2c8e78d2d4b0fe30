/*
 * Carries the inputs of one search request, with equality, hashing and text built from all fields
 * plus a fixed page size of 20.
 */
package app.search;

import java.util.List;

import app.hash.HashUtils;
import app.kotlin.Checks;

public final class SearchParams {
    public final String query;
    public final int page;
    public final boolean showFilter;
    /**
     * Declared as Object but always set from the constructor's List; the search request iterates
     * it as KeyValue entries.
     */
    public final Object filterMap;
    public final String sortField;

    /**
     * query and sortField are checked; filterMap is not, yet equals and hashCode dereference it,
     * so it must not be null.
     */
    public SearchParams(String str, int i, boolean z, List list, String str2) {
        Checks.checkParameter("query", str);
        Checks.checkParameter("sortField", str2);
        this.query = str;
        this.page = i;
        this.showFilter = z;
        this.filterMap = list;
        this.sortField = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchParams)) {
            return false;
        }
        SearchParams searchParams = (SearchParams) obj;
        if (Checks.areEqual(this.query, searchParams.query) && this.page == searchParams.page && this.showFilter == searchParams.showFilter && this.filterMap.equals(searchParams.filterMap) && Checks.areEqual(this.sortField, searchParams.sortField)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The constant 20 stands for the fixed page size, so the hash mixes it in even though no
        // field stores it.
        return this.sortField.hashCode() + ((this.filterMap.hashCode() + HashUtils.addBoolean(HashUtils.addInt(20, HashUtils.addInt(this.page, this.query.hashCode() * 31, 31), 31), 31, this.showFilter)) * 31);
    }

    public final String toString() {
        // Prints limit=20 between page and showFilter so the text shows the page size the request
        // will use.
        return HashUtils.appendAndClose(new StringBuilder("Params(query=").append(this.query).append(", page=").append(this.page)
                .append(", limit=20, showFilter=").append(this.showFilter).append(", filterMap=").append(this.filterMap).append(", sortField="), this.sortField,
                ")");
    }
}
