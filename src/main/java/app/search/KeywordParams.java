/*
 * Wraps a single required keyword as an immutable value, with equality, hashing and text based on
 * that keyword alone.
 */
package app.search;

import app.kotlin.Checks;
import helpers.BundleFactory;

public final class KeywordParams {
    public final String keyword;

    /**
     * The keyword goes through the parameter check first, so hashCode can call keyword.hashCode()
     * without a null test.
     */
    public KeywordParams(String str) {
        Checks.checkParameter("keyword", str);
        this.keyword = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeywordParams)) {
            return false;
        }
        KeywordParams keywordParams = (KeywordParams) obj;
        return Checks.areEqual(this.keyword, keywordParams.keyword);
    }

    public final int hashCode() {
        return this.keyword.hashCode();
    }

    public final String toString() {
        return BundleFactory.concat("Param(keyword=", this.keyword, ")");
    }
}
