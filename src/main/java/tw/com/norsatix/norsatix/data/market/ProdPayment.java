/*
 * Immutable payment section made of a title and a list of ProdPaymentOption entries, bound to the
 * JSON keys "title" and "options", with equality, hash and text form over both.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ProdPayment {
    public final List options;
    public final String title;

    public ProdPayment(@Json(name = "title") String title, @Json(name = "options") List<ProdPaymentOption> options) {
        j_2.f("title", title);
        j_2.f("options", options);
        this.title = title;
        this.options = options;
    }

    /**
     * Builds a new ProdPayment from its arguments only. Neither field of the receiver is read.
     */
    public final ProdPayment copy(@Json(name = "title") String title, @Json(name = "options") List<ProdPaymentOption> options) {
        j_2.f("title", title);
        j_2.f("options", options);
        return new ProdPayment(title, options);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProdPayment)) {
            return false;
        }
        ProdPayment prodPayment = (ProdPayment) obj;
        return j_2.a(this.title, prodPayment.title) && j_2.a(this.options, prodPayment.options);
    }

    @Override
    public final int hashCode() {
        // Computes title.hashCode() * 31 + options.hashCode(). For title "a" (97) and an empty
        // list (hash 1 under the List contract), that is 97 * 31 + 1 = 3008.
        return this.options.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProdPayment(title=");
        builder.append(this.title);
        builder.append(", options=");
        builder.append(this.options);
        builder.append(')');
        return builder.toString();
    }
}
