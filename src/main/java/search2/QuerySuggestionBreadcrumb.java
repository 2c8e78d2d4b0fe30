/*
 * Models one breadcrumb entry in a query suggestion result, with the same fields as
 * QuerySuggestionBrand minus the icon URL. equals, hashCode and toString all walk the six fields
 * in declaration order.
 */
package search2;

import helpers.BundleFactory;
import app.kotlin.j_2;

import java.util.List;

public final class QuerySuggestionBreadcrumb {

    public final String objectId;
    public final String queryId;
    public final String name;
    public final String link;
    public final List highlightKeywordList;
    public final String indexName;

    public QuerySuggestionBreadcrumb(String objectId,
                                     String queryId,
                                     String name,
                                     String link,
                                     List list,
                                     String indexName) {
        // Only link is passed to j_2.f; the keyword list and the other strings are stored as
        // given.
        j_2.f("link", link);
        this.objectId = objectId;
        this.queryId = queryId;
        this.name = name;
        this.link = link;
        this.highlightKeywordList = list;
        this.indexName = indexName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuerySuggestionBreadcrumb)) return false;
        QuerySuggestionBreadcrumb that = (QuerySuggestionBreadcrumb) o;
        // The && chain returns false at the first field that differs under j_2.a.
        return j_2.a(this.objectId, that.objectId)
                && j_2.a(this.queryId, that.queryId)
                && j_2.a(this.name, that.name)
                && j_2.a(this.link, that.link)
                && j_2.a(this.highlightKeywordList, that.highlightKeywordList)
                && j_2.a(this.indexName, that.indexName);
    }


    @Override
    public int hashCode() {
        // The seed is objectId's hash times 31, or 0 for a null id. queryId, name and link are
        // folded in by BundleFactory.mixString, and the keyword list by BundleFactory.mixList, all
        // with multiplier 31.
        int min = BundleFactory.mixList(BundleFactory.mixString(BundleFactory.mixString(BundleFactory.mixString(
                ((this.objectId == null ? 0 : this.objectId.hashCode()) * 31), 31, this.queryId), 31, this.name), 31, this.link),
                31, this.highlightKeywordList);
        // indexName is added without another multiply, so for a null index the result equals the
        // folded value unchanged.
        return min + (this.indexName == null ? 0 : this.indexName.hashCode());
    }

    @Override
    public String toString() {
        // Unlike QuerySuggestionBrand, this toString appends the tail directly with
        // StringBuilder.append.
        StringBuilder o10 = new StringBuilder("QuerySuggestionBreadcrumb(objectId=");
        o10.append(this.objectId);
        o10.append(", queryId=");
        o10.append(this.queryId);
        o10.append(", name=");
        o10.append(this.name);
        o10.append(", link=");
        o10.append(this.link);
        o10.append(", highlightKeywordList=");
        o10.append(this.highlightKeywordList);
        o10.append(", indexName=");
        o10.append(this.indexName);
        o10.append(")");
        return o10.toString();
    }
}
