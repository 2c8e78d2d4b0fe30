/*
 * Describes one filter category: a title, a shortened title, a value key, whether several options
 * may be chosen, and a list of CurationFilterOption entries. The constructor maps the JSON keys
 * "shorten_title" and "multiple" to the Java names through @Json. It passes title, shortenTitle,
 * value and options to j_2.f, labelling value as "id". equals, hashCode and toString cover all
 * five fields.
 */
package tw.com.norsatix.norsatix.data.curation;

import bundle.BundleFactory;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashUtils;

import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class CurationFilterCategory {
    public final String title;
    public final String shortenTitle;
    /**
     * Read from the JSON key "value", but labelled "id" in the j_2.f calls and in toString.
     */
    public final String value;
    /**
     * Mapped from the JSON key "multiple". As a primitive boolean it cannot be null.
     */
    public final boolean isMultipleChoice;
    public final List options;

    public CurationFilterCategory(
            @Json(name = "title") String title,
            @Json(name = "shorten_title") String shortenTitle,
            @Json(name = "value") String value,
            @Json(name = "multiple") boolean isMultipleChoice,
            @Json(name = "options") List<CurationFilterOption> list) {
        j_2.f("title", title);
        j_2.f("shortenTitle", shortenTitle);
        j_2.f("id", value);
        j_2.f("options", list);
        this.title = title;
        this.shortenTitle = shortenTitle;
        this.value = value;
        this.isMultipleChoice = isMultipleChoice;
        this.options = list;
    }

    public final CurationFilterCategory copy(
            @Json(name = "title") String title,
            @Json(name = "shorten_title") String shortenTitle,
            @Json(name = "value") String value,
            @Json(name = "multiple") boolean isMultipleChoice,
            @Json(name = "options") List<CurationFilterOption> list) {
        j_2.f("title", title);
        j_2.f("shortenTitle", shortenTitle);
        j_2.f("id", value);
        j_2.f("options", list);
        return new CurationFilterCategory(title, shortenTitle, value, isMultipleChoice, list);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurationFilterCategory)) {
            return false;
        }
        CurationFilterCategory curationFilterCategory = (CurationFilterCategory) obj;
        // isMultipleChoice is compared with != and the rest go through j_2.a. The first mismatch
        // returns false.
        if (!j_2.a(this.title, curationFilterCategory.title) || !j_2.a(this.shortenTitle, curationFilterCategory.shortenTitle) || !j_2.a(this.value, curationFilterCategory.value) || this.isMultipleChoice != curationFilterCategory.isMultipleChoice || !j_2.a(this.options, curationFilterCategory.options)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fold runs inside out. title's hash is multiplied by 31, then
        // BundleFactory.hashString mixes in shortenTitle and then value, and HashUtils.hashBoolean
        // mixes in isMultipleChoice, each with multiplier 31. The options list's hash is added
        // last. No field is null-checked here.
        return this.options.hashCode() + HashUtils.hashBoolean(BundleFactory.hashString(BundleFactory.hashString(this.title.hashCode() * 31, 31, this.shortenTitle), 31, this.value), 31, this.isMultipleChoice);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CurationFilterCategory(title=");
        sb.append(this.title);
        sb.append(", shortenTitle=");
        sb.append(this.shortenTitle);
        sb.append(", id=");
        sb.append(this.value);
        sb.append(", isMultipleChoice=");
        sb.append(this.isMultipleChoice);
        sb.append(", options=");
        // options is passed to BundleFactory.appendList together with the closing parenthesis.
        return BundleFactory.appendList(sb, this.options, ")");
    }
}
