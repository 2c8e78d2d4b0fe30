/*
 * Holds a required keyword and an optional call-to-action URL as an immutable value, with
 * equality, hashing and text built from both fields.
 */
package app.search;

import app.kotlin.Checks;
import app.util.concurrent.Support;

public final class KeywordCtaParams {
    public final String keyword;
    public final String ctaUrl;

    /**
     * Only the keyword is checked; the URL may be null, and the search history writer turns a null
     * URL into an empty string.
     */
    public KeywordCtaParams(String str, String str2) {
        Checks.checkParameter("keyword", str);
        this.keyword = str;
        this.ctaUrl = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeywordCtaParams)) {
            return false;
        }
        KeywordCtaParams keywordCtaParams = (KeywordCtaParams) obj;
        if (!Checks.areEqual(this.keyword, keywordCtaParams.keyword)) {
            return false;
        }
        if (!Checks.areEqual(this.ctaUrl, keywordCtaParams.ctaUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // With the usual 31 multiplier, a null URL adds 0, so two objects that are equal also hash
        // the same.
        int hashCode = this.keyword.hashCode() * 31;
        String str = this.ctaUrl;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return Support.concatAll("Params(keyword=", this.keyword, ", ctaUrl=", this.ctaUrl, ")");
    }
}
