/*
 * Holds one banner entry as three required strings: a name, an image and a url. The JSON names are
 * "name", "image" and "url", read and written by ShoppingMallBranchBannerDataJsonAdapter.
 * Equality, hashing and the text form each use all three fields in that same order. The
 * constructor and copy pass every argument to Intrinsics.f under its JSON name before any field is
 * set.
 */
package tw.com.norsatix.norsatix.data.shopping;

import app.kotlin.Intrinsics;

import hash.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import factory.BundleFactory;

import errors.ErrorHandler;

/**
 * The annotation asks Moshi for a generated adapter. Reads and writes then go through
 * ShoppingMallBranchBannerDataJsonAdapter, which calls the constructor below only after it has
 * seen all three keys.
 */
@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchBannerData {

    public final String bannerName;

    public final String bannerImage;

    public final String bannerUrl;

    /**
     * Each argument is passed to Intrinsics.f under its JSON name before it is stored. The fields
     * are final, so an instance never changes after this returns.
     */
    public ShoppingMallBranchBannerData(@Json(name = "name") String bannerName,
                                        @Json(name = "image") String bannerImage,
                                        @Json(name = "url") String bannerUrl) {
        Intrinsics.f("name", bannerName);
        Intrinsics.f("image", bannerImage);
        Intrinsics.f("url", bannerUrl);
        this.bannerName = bannerName;
        this.bannerImage = bannerImage;
        this.bannerUrl = bannerUrl;
    }

    /**
     * Builds a new instance from the three given values and leaves this one untouched. Callers
     * pass every value, so a field they want to keep must be read from this object and passed back
     * in.
     */
    public final ShoppingMallBranchBannerData copy(@Json(name = "name") String bannerName,
                                                   @Json(name = "image") String bannerImage,
                                                   @Json(name = "url") String bannerUrl) {
        Intrinsics.f("name", bannerName);
        Intrinsics.f("image", bannerImage);
        Intrinsics.f("url", bannerUrl);
        return new ShoppingMallBranchBannerData(bannerName, bannerImage, bannerUrl);
    }

    /**
     * The three fields are compared in declaration order, and the method returns false at the
     * first mismatch. A different class always gives false, even if it has the same three values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMallBranchBannerData)) {
            return false;
        }
        ShoppingMallBranchBannerData shoppingMallBranchBannerData = (ShoppingMallBranchBannerData) obj;
        if (!Intrinsics.areEqual(bannerName, shoppingMallBranchBannerData.bannerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(bannerImage, shoppingMallBranchBannerData.bannerImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(bannerUrl, shoppingMallBranchBannerData.bannerUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is scaled by 31. That value, 31 and the image go to
        // BundleFactory.hashString, and the url hash is added last. Equal instances therefore give
        // equal hashes.
        int hashCode = bannerName.hashCode() * 31;
        String str = bannerImage;
        return bannerUrl.hashCode() + BundleFactory.hashString(hashCode, 31, str);
    }

    @Override
    public final String toString() {
        // The labels "ShoppingMallBranchBannerData(name=", ", image=" and ", url=" go out in order
        // with the field values between them. HashUtils.concat then appends the url and the
        // closing parenthesis.
        StringBuilder concatFields = ErrorHandler.concatFields("ShoppingMallBranchBannerData(name=", bannerName, ", image=", bannerImage, ", url=");
        return HashUtils.concat(concatFields, bannerUrl, ")");
    }
}
