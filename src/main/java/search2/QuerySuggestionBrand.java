/*
 * Models one brand entry in a query suggestion result. It holds object and query ids, a display
 * name, an icon, a link, highlight keywords and the index the entry came from. All seven fields
 * take part in equals, hashCode and toString, in the same order.
 */
package search2;

import hashing.HashUtils;
import helpers.BundleFactory;
import app.kotlin.j_2;

import java.util.List;

public final class QuerySuggestionBrand {

    public final String objectId;
    public final String queryId;
    public final String name;
    public final String iconUrl;
    public final String link;
    public final List highlightKeywordList;
    public final String indexName;

    public QuerySuggestionBrand(String objectId, String queryId, String name, String iconUrl, String link, List highlightKeywordList, String indexName) {
        // link is the only argument passed to j_2.f; every other argument is stored without a
        // check.
        j_2.f("link", link);
        this.objectId = objectId;
        this.queryId = queryId;
        this.name = name;
        this.iconUrl = iconUrl;
        this.link = link;
        this.highlightKeywordList = highlightKeywordList;
        this.indexName = indexName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuerySuggestionBrand)) return false;
        QuerySuggestionBrand that = (QuerySuggestionBrand) o;
        // Compares field by field through j_2.a and stops at the first mismatch.
        return j_2.a(objectId, that.objectId)
                && j_2.a(queryId, that.queryId)
                && j_2.a(name, that.name)
                && j_2.a(iconUrl, that.iconUrl)
                && j_2.a(link, that.link)
                && j_2.a(highlightKeywordList, that.highlightKeywordList)
                && j_2.a(indexName, that.indexName);
    }

    @Override
    public int hashCode() {
        // Starts from objectId's hash times 31 (0 when objectId is null). It folds in queryId,
        // name, iconUrl and link through BundleFactory.mixString, then the keyword list through
        // BundleFactory.mixList, each with multiplier 31.
        int hashCode = BundleFactory.mixList(BundleFactory.mixString(BundleFactory.mixString(
                BundleFactory.mixString(BundleFactory.mixString(((objectId == null ? 0 : objectId.hashCode()) * 31), 31, queryId)
                        , 31, name
                )
                , 31, iconUrl)
                , 31, link)
                , 31, highlightKeywordList);
        String str = indexName;
        // indexName is added last without a further multiply. A null indexName contributes 0, so
        // the result then equals the folded value above.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QuerySuggestionBrand(objectId=");
        sb.append(objectId);
        sb.append(", queryId=");
        sb.append(queryId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", iconUrl=");
        sb.append(iconUrl);
        sb.append(", link=");
        sb.append(link);
        sb.append(", highlightKeywordList=");
        sb.append(highlightKeywordList);
        sb.append(", indexName=");
        // The final field and the closing parenthesis go through HashUtils.appendLast, not through
        // two appends.
        return HashUtils.appendLast(sb, indexName, ")");
    }
}
