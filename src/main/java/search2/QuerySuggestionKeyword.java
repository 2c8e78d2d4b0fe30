/*
 * Models one suggested keyword with a count and its highlight keyword list, compared and hashed
 * over all three fields.
 */
package search2;

import hashing.HashUtils;
import helpers.BundleFactory;
import app.kotlin.j_2;

import java.util.List;

public final class QuerySuggestionKeyword {

    public final String keyword;
    public final int count;
    public final List highlightKeywordList;

    /**
     * The count comes first in the parameter list but second among the fields, so callers pass
     * (count, keyword, list).
     */
    public QuerySuggestionKeyword(int i10, String str, List list) {
        this.keyword = str;
        this.count = i10;
        this.highlightKeywordList = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuerySuggestionKeyword)) {
            return false;
        }
        // Checks keyword, then count, then the list, and returns false at the first mismatch.
        if (!j_2.a(this.keyword, ((QuerySuggestionKeyword) obj).keyword)) {
            return false;
        }
        if (this.count != ((QuerySuggestionKeyword) obj).count) {
            return false;
        }
        if (!j_2.a(this.highlightKeywordList, ((QuerySuggestionKeyword) obj).highlightKeywordList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // keyword and highlightKeywordList are both dereferenced here, so hashing throws if either
        // is null; the constructor does not check them. The count is mixed with keyword's hash
        // times 31 through HashUtils.mixInt.
        return this.highlightKeywordList.hashCode() + HashUtils.mixInt(this.count, (this.keyword.hashCode() * 31), 31);
    }


    public final String toString() {
        StringBuilder o10 = new StringBuilder("QuerySuggestionKeyword(keyword=");
        o10.append(this.keyword);
        o10.append(", count=");
        o10.append(this.count);
        o10.append(", highlightKeywordList=");
        return BundleFactory.appendTail(o10, this.highlightKeywordList, ")");
    }
}
