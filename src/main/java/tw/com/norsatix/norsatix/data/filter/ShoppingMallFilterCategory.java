/*
 * Describes one filter category of the shopping mall: a title, a shortened title, a value, whether
 * several options may be chosen, and the options themselves. Some JSON names differ from the field
 * names: multiple feeds isMultipleChoice, and value keeps its name but is labelled id in the null
 * checks and in toString. equals, hashCode and toString cover all five fields, so a difference in
 * any one of them makes two categories unequal.
 */
package tw.com.norsatix.norsatix.data.filter;

import c2.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import java.util.List;

import app.kotlin.Checks;

@JsonClass(generateAdapter = true)
public final class ShoppingMallFilterCategory {
    public final boolean isMultipleChoice;

    public final List<ShoppingMallFilterOption> options;

    public final String title;

    public final String value;

    public final String shortenTitle;

    /**
     * Only the four reference arguments go through Checks.checkNotNullParameter, since the boolean
     * needs no such check. The options list is stored as given, not copied.
     */
    public ShoppingMallFilterCategory(@Json(name = "multiple") boolean isMultipleChoice, @Json(name = "options") List<ShoppingMallFilterOption> options, @Json(name = "title") String title, @Json(name = "value") String value, @Json(name = "shortenTitle") String shortenTitle) {
        Checks.checkNotNullParameter("options", options);
        Checks.checkNotNullParameter("title", title);
        Checks.checkNotNullParameter("id", value);
        Checks.checkNotNullParameter("shortenTitle", shortenTitle);
        this.isMultipleChoice = isMultipleChoice;
        this.options = options;
        this.title = title;
        this.value = value;
        this.shortenTitle = shortenTitle;
    }

    /**
     * Returns a new instance built only from the arguments; the fields of the receiver play no
     * part.
     */
    public final ShoppingMallFilterCategory copy(@Json(name = "multiple") boolean isMultipleChoice, @Json(name = "options") List<ShoppingMallFilterOption> options, @Json(name = "title") String title, @Json(name = "value") String value, @Json(name = "shortenTitle") String shortenTitle) {
        Checks.checkNotNullParameter("options", options);
        Checks.checkNotNullParameter("title", title);
        Checks.checkNotNullParameter("id", value);
        Checks.checkNotNullParameter("shortenTitle", shortenTitle);
        return new ShoppingMallFilterCategory(isMultipleChoice, options, title, value, shortenTitle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMallFilterCategory)) {
            return false;
        }
        ShoppingMallFilterCategory shoppingMallFilterCategory = (ShoppingMallFilterCategory) obj;
        if (this.isMultipleChoice != shoppingMallFilterCategory.isMultipleChoice) {
            return false;
        }
        if (!Checks.areEqual(this.options, shoppingMallFilterCategory.options)) {
            return false;
        }
        if (!Checks.areEqual(this.title, shoppingMallFilterCategory.title)) {
            return false;
        }
        if (!Checks.areEqual(this.value, shoppingMallFilterCategory.value)) {
            return false;
        }
        return Checks.areEqual(this.shortenTitle, shoppingMallFilterCategory.shortenTitle);
    }

    @Override
    public final int hashCode() {
        // The seed is Boolean.hashCode, which is 1231 for true and 1237 for false. A
        // multiple-choice category therefore starts from 1231 * 31 = 38161 before options, title
        // and value are folded in, and the hash of shortenTitle is added last.
        return this.shortenTitle.hashCode() + BundleFactory.combineString(BundleFactory.combineString(BundleFactory.combineList(Boolean.hashCode(this.isMultipleChoice) * 31, 31, this.options), 31, this.title), 31, this.value);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShoppingMallFilterCategory(isMultipleChoice=");
        builder.append(this.isMultipleChoice);
        builder.append(", options=");
        builder.append(this.options);
        builder.append(", title=");
        // The value field is printed under the label id, so the last three parts of the text read
        // title, id and shortenTitle.
        HashUtils.appendParts(builder, this.title, ", id=", this.value, ", shortenTitle=");
        return HashUtils.appendLast(builder, this.shortenTitle, ")");
    }
}
