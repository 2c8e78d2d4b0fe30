/*
 * Immutable promotion record with a required id, a list of term strings and a list of
 * PromotionDetail tiers, mapped from the JSON keys id, terms and details. Unlike PromotionDetail
 * and PromotionItem, it does not implement Serializable.
 */
package tw.com.norsatix.norsatix.data.curation;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import support.BundleFactory;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class PromotionInfo {
    public final List<PromotionDetail> details;
    public final String id;
    /**
     * Holds plain strings, and the list order is kept as read from the JSON array.
     */
    public final List<String> terms;

    public PromotionInfo(@Json(name = "id") String id, @Json(name = "terms") List<String> terms, @Json(name = "details") List<PromotionDetail> details) {
        j_2.f("id", id);
        j_2.f("terms", terms);
        j_2.f("details", details);
        this.id = id;
        this.terms = terms;
        this.details = details;
    }

    public final PromotionInfo copy(@Json(name = "id") String id, @Json(name = "terms") List<String> terms, @Json(name = "details") List<PromotionDetail> details) {
        j_2.f("id", id);
        j_2.f("terms", terms);
        j_2.f("details", details);
        // Returns a new instance with the given id and lists and leaves this one unchanged.
        return new PromotionInfo(id, terms, details);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionInfo)) {
            return false;
        }
        PromotionInfo promotionInfo = (PromotionInfo) obj;
        // All three fields must match for equality, the same fields that hashCode combines.
        if (!j_2.a(this.id, promotionInfo.id) || !j_2.a(this.terms, promotionInfo.terms) || !j_2.a(this.details, promotionInfo.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the id hash by 31, folds in terms through the helper, then adds the details
        // hash, mirroring the fields that equals compares.
        return this.details.hashCode() + BundleFactory.hashList(this.id.hashCode() * 31, 31, this.terms);
    }

    @Override
    public final String toString() {
        // The builder already holds id and terms. The helper receives the details list and the
        // closing parenthesis to finish the text.
        return BundleFactory.appendAndBuild(new StringBuilder("PromotionInfo(id=").append(this.id).append(", terms=").append(this.terms).append(", details="), this.details, ")");
    }
}
