/*
 * Immutable payment option holding a title, an icon string and a list of text lines, bound to the
 * JSON keys "title", "icon" and "text_list". Equality, hash and text form cover all three fields.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ProdPaymentOption {
    public final String icon;
    /**
     * Raw List whose element type, String, is fixed only by the constructor parameter. It maps to
     * the JSON key "text_list".
     */
    public final List textList;
    public final String title;

    public ProdPaymentOption(@Json(name = "title") String title, @Json(name = "icon") String icon, @Json(name = "text_list") List<String> textList) {
        j_2.f("title", title);
        j_2.f("icon", icon);
        j_2.f("textList", textList);
        this.title = title;
        this.icon = icon;
        this.textList = textList;
    }

    /**
     * Creates a new option from the three arguments alone, without reading this instance's fields.
     */
    public final ProdPaymentOption copy(@Json(name = "title") String title, @Json(name = "icon") String icon, @Json(name = "text_list") List<String> textList) {
        j_2.f("title", title);
        j_2.f("icon", icon);
        j_2.f("textList", textList);
        return new ProdPaymentOption(title, icon, textList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProdPaymentOption)) {
            return false;
        }
        ProdPaymentOption prodPaymentOption = (ProdPaymentOption) obj;
        return j_2.a(this.title, prodPaymentOption.title) && j_2.a(this.icon, prodPaymentOption.icon) && j_2.a(this.textList, prodPaymentOption.textList);
    }

    @Override
    public final int hashCode() {
        // Computes (title.hashCode() * 31 + icon.hashCode()) * 31 + textList.hashCode(). For "a",
        // "b" and an empty list (hash 1), that is (97 * 31 + 98) * 31 + 1 = 3105 * 31 + 1 = 96256.
        return this.textList.hashCode() + ((this.title.hashCode() * 31 + this.icon.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // The list is appended through its own toString, so its elements appear in the order the
        // list holds them.
        StringBuilder builder = new StringBuilder("ProdPaymentOption(title=").append(this.title).append(", icon=").append(this.icon).append(", textList=");
        builder.append(this.textList);
        builder.append(')');
        return builder.toString();
    }
}
