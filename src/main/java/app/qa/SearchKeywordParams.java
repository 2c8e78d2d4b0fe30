/*
 * Immutable wrapper around one keyword string. Instances are compared and hashed by that keyword
 * alone.
 */
package app.qa;

import app.kotlin.Intrinsics;

public final class SearchKeywordParams {
    public final String keyword;

    public SearchKeywordParams(String keyword) {
        Intrinsics.f("keyword", keyword);
        this.keyword = keyword;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchKeywordParams)) {
            return false;
        }
        SearchKeywordParams otherParams = (SearchKeywordParams) other;
        if (!Intrinsics.a(this.keyword, otherParams.keyword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Using the string's own hash keeps hashCode consistent with equals, which also compares
        // only keyword.
        return this.keyword.hashCode();
    }

    @Override
    public final String toString() {
        // The keyword is printed as given, without quotes.
        StringBuilder sb = new StringBuilder("Params(keyword=");
        sb.append(this.keyword);
        sb.append(")");
        return sb.toString();
    }
}
