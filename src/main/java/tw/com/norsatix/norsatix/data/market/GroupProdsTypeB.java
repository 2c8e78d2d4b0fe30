/*
 * Immutable value for a group product: an int id plus tracking categories, link, detail, reviews,
 * recommends and intro. category, detail and intro must be non-null, while link, reviews and
 * recommends may be null, and equals, hashCode and toString handle both cases. The JSON key id
 * maps to productId and tracking_categories maps to category. Instances come from
 * GroupProdsTypeBJsonAdapter or direct construction, and both paths go through the same
 * constructor checks.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.review.Reviews;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GroupProdsTypeB implements Serializable {

    /**
     * Read from the JSON key id; primitive, so an absent id has to be caught by the adapter.
     */
    public final int productId;

    /**
     * Read from the JSON key tracking_categories.
     */
    public final GroupProdsCategory category;

    /**
     * Nullable: the constructor does not check it, and hashCode counts null as 0.
     */
    public final LinkV2 link;

    public final GroupDetailTypeB detail;

    public final Reviews reviews;

    public final GroupRecommendsTypeB recommends;

    public final GroupIntroTypeB intro;

    /**
     * Only category, detail and intro are checked; passing null for link, reviews or recommends is
     * allowed.
     */
    public GroupProdsTypeB(@Json(name = "id") int productId,
                           @Json(name = "tracking_categories") GroupProdsCategory category,
                           @Json(name = "link") LinkV2 link,
                           @Json(name = "detail") GroupDetailTypeB detail,
                           @Json(name = "reviews") Reviews reviews,
                           @Json(name = "recommends") GroupRecommendsTypeB recommends,
                           @Json(name = "intro") GroupIntroTypeB intro) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(intro, "intro");
        this.productId = productId;
        this.category = category;
        this.link = link;
        this.detail = detail;
        this.reviews = reviews;
        this.recommends = recommends;
        this.intro = intro;
    }

    /**
     * Repeats the constructor's checks; nullable fields can be cleared by passing null.
     */
    public final GroupProdsTypeB copy(@Json(name = "id") int productId,
                                      @Json(name = "tracking_categories") GroupProdsCategory category,
                                      @Json(name = "link") LinkV2 link,
                                      @Json(name = "detail") GroupDetailTypeB detail,
                                      @Json(name = "reviews") Reviews reviews,
                                      @Json(name = "recommends") GroupRecommendsTypeB recommends,
                                      @Json(name = "intro") GroupIntroTypeB intro) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(intro, "intro");
        return new GroupProdsTypeB(productId, category, link, detail, reviews, recommends, intro);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupProdsTypeB)) return false;

        GroupProdsTypeB groupProdsTypeB = (GroupProdsTypeB) o;
        // The cheap primitive comparison runs first, so products with different ids return false
        // before any nested equals is called.
        if (this.productId != groupProdsTypeB.productId) return false;
        if (!Intrinsics.areEqual(this.category, groupProdsTypeB.category)) return false;
        if (!Intrinsics.areEqual(this.link, groupProdsTypeB.link)) return false;
        if (!Intrinsics.areEqual(this.detail, groupProdsTypeB.detail)) return false;
        if (!Intrinsics.areEqual(this.reviews, groupProdsTypeB.reviews)) return false;
        if (!Intrinsics.areEqual(this.recommends, groupProdsTypeB.recommends)) return false;

        return Intrinsics.areEqual(this.intro, groupProdsTypeB.intro);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31. For example, productId 5
        // gives Integer.hashCode(5) = 5, so i is 155 before category's hash is added.
        int i = Integer.hashCode(productId) * 31;
        i = (i + category.hashCode()) * 31;
        // Null link contributes 0, keeping hashCode consistent with equals, where two null links
        // are equal.
        i = (i + (link == null ? 0 : link.hashCode())) * 31;
        i = (i + detail.hashCode()) * 31;
        i = (i + (reviews == null ? 0 : reviews.hashCode())) * 31;
        i = (i + (recommends == null ? 0 : recommends.hashCode())) * 31;

        // intro is added last without a multiply, matching the final step of the other classes
        // here.
        return i + intro.hashCode();
    }

    @Override
    public final String toString() {
        // Prints productId under the label id, matching the JSON key instead of the field name.
        StringBuilder sb = new StringBuilder("GroupProdsTypeB(id=");
        sb.append(productId);
        sb.append(", category=");
        sb.append(category);
        sb.append(", link=");
        sb.append(link);
        sb.append(", detail=");
        sb.append(detail);
        sb.append(", reviews=");
        sb.append(reviews);
        sb.append(", recommends=");
        sb.append(recommends);
        sb.append(", intro=");
        sb.append(intro);
        sb.append(")");

        return sb.toString();
    }
}
