/*
 * Wraps the list of banner entries found under the JSON key "data". Equality, hash and text all
 * come straight from that one list. ShoppingMallBranchBannersEntityJsonAdapter reads and writes
 * the key. The list is passed to Intrinsics.f and stored as given.
 */
package tw.com.norsatix.norsatix.data.shopping;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchBannersEntity {

    /**
     * The field is a raw List. The constructor's parameter type is what limits it to
     * ShoppingMallBranchBannerData elements.
     */
    public final List bannerList;

    /**
     * The list is stored by reference, so changes the caller later makes to it show through this
     * object.
     */
    public ShoppingMallBranchBannersEntity(@Json(name = "data") List<ShoppingMallBranchBannerData> bannerList) {
        Intrinsics.f("data", bannerList);
        this.bannerList = bannerList;
    }

    public final ShoppingMallBranchBannersEntity copy(@Json(name = "data") List<ShoppingMallBranchBannerData> data) {
        Intrinsics.f("data", data);
        return new ShoppingMallBranchBannersEntity(data);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMallBranchBannersEntity)) {
            return false;
        }
        // Two entities are equal exactly when their lists are equal, so element order and the
        // number of elements both matter.
        return Intrinsics.areEqual(bannerList, ((ShoppingMallBranchBannersEntity) obj).bannerList);
    }

    @Override
    public final int hashCode() {
        // The hash is just the list's hash. ShoppingMallBranchEntity.hashCode relies on this when
        // it hashes banners.bannerList directly.
        return bannerList.hashCode();
    }

    @Override
    public final String toString() {
        // A list of two banners gives "ShoppingMallBranchBannersEntity(data=[...])", with each
        // element shown by its own toString.
        return "ShoppingMallBranchBannersEntity(data=" + bannerList + ")";
    }
}
