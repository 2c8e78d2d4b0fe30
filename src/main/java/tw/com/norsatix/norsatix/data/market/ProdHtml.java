/*
 * Immutable pair of a title and an HTML string, bound to the JSON keys "title" and "html", with
 * equality, hash and text form over both.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ProdHtml {
    public final String html;
    public final String title;

    public ProdHtml(@Json(name = "title") String title, @Json(name = "html") String html) {
        j_2.f("title", title);
        j_2.f("html", html);
        this.title = title;
        this.html = html;
    }

    /**
     * Builds a new instance from its two arguments alone. The receiver's fields are not read.
     */
    public final ProdHtml copy(@Json(name = "title") String title, @Json(name = "html") String html) {
        j_2.f("title", title);
        j_2.f("html", html);
        return new ProdHtml(title, html);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProdHtml)) {
            return false;
        }
        ProdHtml prodHtml = (ProdHtml) obj;
        return j_2.a(this.title, prodHtml.title) && j_2.a(this.html, prodHtml.html);
    }

    @Override
    public final int hashCode() {
        // Computes title.hashCode() * 31 + html.hashCode(). For title "a" (hash 97) and html "b"
        // (hash 98), that is 97 * 31 + 98 = 3105.
        return this.html.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProdHtml(title=");
        builder.append(this.title);
        builder.append(", html=");
        builder.append(this.html);
        builder.append(')');
        return builder.toString();
    }
}
