/*
 * Holds two required strings, avatar and name, decoded by its Moshi adapter. Both go through
 * Intrinsics.checkNotNullParameter in the constructor and in copy, and equals and hashCode use
 * both fields.
 */
package tw.com.norsatix.norsatix.data.shopping;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.util.concurrent.Support;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchSaleRankingMemberEntity {
    public final String avatar;
    public final String name;

    public ShoppingMallBranchSaleRankingMemberEntity(@Json(name = "avatar") String avatar,
                                                     @Json(name = "name") String name) {
        Intrinsics.checkNotNullParameter("avatar", avatar);
        Intrinsics.checkNotNullParameter("name", name);
        this.avatar = avatar;
        this.name = name;
    }

    /**
     * Both arguments are required, so copying with one field changed still means passing the other
     * explicitly.
     */
    public final ShoppingMallBranchSaleRankingMemberEntity copy(@Json(name = "avatar") String avatar,
                                                                @Json(name = "name") String name) {
        Intrinsics.checkNotNullParameter("avatar", avatar);
        Intrinsics.checkNotNullParameter("name", name);
        return new ShoppingMallBranchSaleRankingMemberEntity(avatar, name);
    }

    @Override
    public final String toString() {
        return Support.concatAll("ShoppingMallBranchSaleRankingMemberEntity(avatar=", this.avatar, ", name=", this.name, ")");
    }

    @Override
    public final int hashCode() {
        // Uses the 31-based combination: an avatar of "a" (hash 97) and a name of "b" (hash 98)
        // give 97*31+98 = 3105. Both fields are dereferenced, so neither may be null.
        int result = this.avatar.hashCode();
        result = result * 31 + this.name.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShoppingMallBranchSaleRankingMemberEntity)) {
            return false;
        } else {
            ShoppingMallBranchSaleRankingMemberEntity entity = (ShoppingMallBranchSaleRankingMemberEntity) other;
            // avatar is compared first, and name is checked only when the avatars match.
            if (!Intrinsics.areEqual(this.avatar, entity.avatar)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.name, entity.name);
            }
        }
    }
}
