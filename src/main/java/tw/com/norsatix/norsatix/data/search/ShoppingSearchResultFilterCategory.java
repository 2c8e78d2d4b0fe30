/*
 * Filter category of a search result. It holds a flag for whether several options may be picked,
 * the list of options, a full and a shortened title, and an identifying value. All five fields are
 * required, and the Moshi adapter fills them from the keys "multiple", "options", "title", "value"
 * and "shortenTitle". equals and hashCode cover all five fields, and toString labels the value
 * field as id.
 */
package tw.com.norsatix.norsatix.data.search;

import bundle.BundleFactory;

import hashing.HashUtils;

import app.kotlin.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ShoppingSearchResultFilterCategory {
    /**
     * Mapped from the JSON key "multiple", not from a key matching this Java name.
     */
    public final boolean isMultipleChoice;
    public final List<ShoppingSearchResultFilterOption> options;
    public final String shortenTitle;
    public final String title;
    public final String value;

    /**
     * The value parameter is checked under the name "id". The adapter's error messages and
     * toString use that same name, while the JSON key stays "value".
     */
    public ShoppingSearchResultFilterCategory(@Json(name = "multiple") boolean isMultipleChoice, @Json(name = "options") List<ShoppingSearchResultFilterOption> list, @Json(name = "title") String title, @Json(name = "value") String value, @Json(name = "shortenTitle") String shortenTitle) {
        Intrinsics.checkNotNullParameter("options", list);
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("id", value);
        Intrinsics.checkNotNullParameter("shortenTitle", shortenTitle);
        this.isMultipleChoice = isMultipleChoice;
        this.options = list;
        this.title = title;
        this.value = value;
        this.shortenTitle = shortenTitle;
    }

    /** The category's id, sent under the JSON key "value"; selected filter items are keyed by it. */
    public final String getId() {
        return this.value;
    }

    public final ShoppingSearchResultFilterCategory copy(@Json(name = "multiple") boolean isMultipleChoice, @Json(name = "options") List<ShoppingSearchResultFilterOption> list, @Json(name = "title") String title, @Json(name = "value") String value, @Json(name = "shortenTitle") String shortenTitle) {
        Intrinsics.checkNotNullParameter("options", list);
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("id", value);
        Intrinsics.checkNotNullParameter("shortenTitle", shortenTitle);
        return new ShoppingSearchResultFilterCategory(isMultipleChoice, list, title, value, shortenTitle);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingSearchResultFilterCategory)) {
            return false;
        }
        ShoppingSearchResultFilterCategory shoppingSearchResultFilterCategory = (ShoppingSearchResultFilterCategory) obj;
        return this.isMultipleChoice == shoppingSearchResultFilterCategory.isMultipleChoice && Intrinsics.areEqual(this.options, shoppingSearchResultFilterCategory.options) && Intrinsics.areEqual(this.title, shoppingSearchResultFilterCategory.title) && Intrinsics.areEqual(this.value, shoppingSearchResultFilterCategory.value) && Intrinsics.areEqual(this.shortenTitle, shoppingSearchResultFilterCategory.shortenTitle);
    }

    public final int hashCode() {
        // Fields are folded in constructor order: the boolean's hash times 31, then options, title
        // and value through the BundleFactory helpers, with shortenTitle's hash added last. For a
        // multiple-choice category the seed is 1231 × 31 = 38161. Every input is a field that
        // equals compares.
        return this.shortenTitle.hashCode() + BundleFactory.addStringHash(BundleFactory.addStringHash(BundleFactory.addListHash(Boolean.hashCode(this.isMultipleChoice) * 31, 31, this.options), 31, this.title), 31, this.value);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ShoppingSearchResultFilterCategory(isMultipleChoice=");
        builder.append(this.isMultipleChoice);
        builder.append(", options=");
        builder.append(this.options);
        builder.append(", title=");
        // HashUtils.appendAll receives title, the ", id=" label, value and the ", shortenTitle="
        // label in that order. appendAndBuild then adds shortenTitle and the closing parenthesis
        // and returns the result.
        HashUtils.appendAll(builder, this.title, ", id=", this.value, ", shortenTitle=");
        return HashUtils.appendAndBuild(builder, this.shortenTitle, ")");
    }
}
