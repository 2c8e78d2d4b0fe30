/*
 * Immutable pair of a search keyword and a ctaUrl string. Equality, hashing and the text form all
 * cover both strings.
 */
package app.search3;

import app.util.concurrent.Support;

import app.kotlin.j_2;

public final class SearchKeyword {

    public final String keyword;

    public final String ctaUrl;

    public SearchKeyword(String keyword, String ctaUrl) {
        j_2.f("keyword", keyword);
        j_2.f("ctaUrl", ctaUrl);
        this.keyword = keyword;
        this.ctaUrl = ctaUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchKeyword)) {
            return false;
        }
        SearchKeyword searchKeyword = (SearchKeyword) obj;
        return j_2.a(this.keyword, searchKeyword.keyword) && j_2.a(this.ctaUrl, searchKeyword.ctaUrl);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as keyword * 31 + ctaUrl. For keyword "a" (97) and ctaUrl "b"
        // (98), that gives 97 * 31 + 98 = 3105.
        return this.ctaUrl.hashCode() + (this.keyword.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Support.concatAll("SearchKeyword(keyword=", this.keyword, ", ctaUrl=", this.ctaUrl, ")");
    }
}
