/*
 * Immutable pair of review text and reviewing member, decoded from the JSON keys content and
 * member. Both fields are required, and equals, hashCode and toString cover the two fields in the
 * same order.
 */
package tw.com.norsatix.norsatix.data.shopping;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchSaleRankingReviewEntity {
    public final String content;

    public final ShoppingMallBranchSaleRankingMemberEntity member;

    /**
     * Both arguments go through Intrinsics.f, unlike the nullable fields of the product card; the
     * adapter has already rejected missing or null values before it calls this constructor.
     */
    public ShoppingMallBranchSaleRankingReviewEntity(@Json(name = "content") String content, @Json(name = "member") ShoppingMallBranchSaleRankingMemberEntity member) {
        Intrinsics.f("content", content);
        Intrinsics.f("member", member);
        this.content = content;
        this.member = member;
    }

    public final ShoppingMallBranchSaleRankingReviewEntity copy(@Json(name = "content") String content, @Json(name = "member") ShoppingMallBranchSaleRankingMemberEntity member) {
        Intrinsics.f("content", content);
        Intrinsics.f("member", member);
        return new ShoppingMallBranchSaleRankingReviewEntity(content, member);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingMallBranchSaleRankingReviewEntity)) {
            return false;
        }
        ShoppingMallBranchSaleRankingReviewEntity entity = (ShoppingMallBranchSaleRankingReviewEntity) other;
        if (!Intrinsics.areEqual(this.content, entity.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.member, entity.member)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // content is weighted by 31 and member is added without a multiplier, so for content "a"
        // (hash 97) the result is 3007 plus the member's hash; neither field is null-checked.
        return this.member.hashCode() + this.content.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ShoppingMallBranchSaleRankingReviewEntity(content=" + this.content + ", member=" + this.member + ")";
    }
}
