/*
 * Describes one curation section: an int type, a title, a path, a url, a show-more flag with an
 * optional url, optional banner images, and a required list of curation cards. The constructor and
 * copy pass the four required object values to Intrinsics.f. showMoreUrl and bannerImages may be
 * null. equals and hashCode walk all eight fields in declaration order, and hashCode uses 0 for
 * either nullable field when it is null. ShoppingMallBranchCurationsEntityJsonAdapter maps the
 * JSON keys onto the constructor, and ShoppingMallBranchEntity holds lists of these entities.
 */
package tw.com.norsatix.norsatix.data.shopping;

import app.kotlin.Intrinsics;

import hash.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import factory.BundleFactory;

import java.util.List;

import tw.com.norsatix.norsatix.data.curation.ShoppingMallBranchCurationCardEntity;
import tw.com.norsatix.norsatix.data.image.Image;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchCurationsEntity {

    /**
     * A primitive int, so it is never null. The adapter rejects a missing or null "type" before
     * construction.
     */
    public final int curationType;

    public final String curationTitle;

    public final String curationPath;

    public final String curationUrl;

    /**
     * A primitive boolean, read from "show_more". Like type, it must be present in the JSON.
     */
    public final boolean showMore;

    /**
     * May be null. It is not passed to Intrinsics.f, the adapter accepts a JSON null or a missing
     * key for it, and hashCode guards against null here.
     */
    public final String showMoreUrl;

    /**
     * May be null on the same terms as showMoreUrl. When it is null, hashCode contributes 0 for
     * it.
     */
    public final Image bannerImages;

    /**
     * Raw List whose element type comes from the constructor parameter,
     * ShoppingMallBranchCurationCardEntity. It is required, and an empty list is allowed.
     */
    public final List curationCards;

    /**
     * Only title, path, url and data are passed to Intrinsics.f. type and show_more are
     * primitives, and showMoreUrl and bannerImages are left unchecked because they may be null.
     */
    public ShoppingMallBranchCurationsEntity(@Json(name = "type") int curationType,
                                             @Json(name = "title") String curationTitle,
                                             @Json(name = "path") String curationPath,
                                             @Json(name = "url") String curationUrl,
                                             @Json(name = "show_more") boolean showMore,
                                             @Json(name = "show_more_url") String showMoreUrl,
                                             @Json(name = "banner_images") Image bannerImages,
                                             @Json(name = "data") List<ShoppingMallBranchCurationCardEntity> curationCards) {
        Intrinsics.f("title", curationTitle);
        Intrinsics.f("path", curationPath);
        Intrinsics.f("url", curationUrl);
        Intrinsics.f("data", curationCards);
        this.curationType = curationType;
        this.curationTitle = curationTitle;
        this.curationPath = curationPath;
        this.curationUrl = curationUrl;
        this.showMore = showMore;
        this.showMoreUrl = showMoreUrl;
        this.bannerImages = bannerImages;
        this.curationCards = curationCards;
    }

    /**
     * Every field must be passed in. It runs the same Intrinsics.f calls as the constructor and
     * returns a new instance.
     */
    public final ShoppingMallBranchCurationsEntity copy(@Json(name = "type") int curationType,
                                                        @Json(name = "title") String curationTitle,
                                                        @Json(name = "path") String curationPath,
                                                        @Json(name = "url") String curationUrl,
                                                        @Json(name = "show_more") boolean showMore,
                                                        @Json(name = "show_more_url") String showMoreUrl,
                                                        @Json(name = "banner_images") Image bannerImages,
                                                        @Json(name = "data") List<ShoppingMallBranchCurationCardEntity> curationCards) {
        Intrinsics.f("title", curationTitle);
        Intrinsics.f("path", curationPath);
        Intrinsics.f("url", curationUrl);
        Intrinsics.f("data", curationCards);
        return new ShoppingMallBranchCurationsEntity(curationType, curationTitle, curationPath, curationUrl, showMore, showMoreUrl, bannerImages, curationCards);
    }

    /**
     * type and showMore are compared with !=. The six object fields go through Intrinsics.areEqual
     * in declaration order, and the method returns false at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMallBranchCurationsEntity)) {
            return false;
        }
        ShoppingMallBranchCurationsEntity shoppingMallBranchCurationsEntity = (ShoppingMallBranchCurationsEntity) obj;
        if (curationType != shoppingMallBranchCurationsEntity.curationType) {
            return false;
        }
        if (!Intrinsics.areEqual(curationTitle, shoppingMallBranchCurationsEntity.curationTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(curationPath, shoppingMallBranchCurationsEntity.curationPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(curationUrl, shoppingMallBranchCurationsEntity.curationUrl)) {
            return false;
        }
        if (showMore != shoppingMallBranchCurationsEntity.showMore) {
            return false;
        }
        if (!Intrinsics.areEqual(showMoreUrl, shoppingMallBranchCurationsEntity.showMoreUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(bannerImages, shoppingMallBranchCurationsEntity.bannerImages)) {
            return false;
        }
        if (!Intrinsics.areEqual(curationCards, shoppingMallBranchCurationsEntity.curationCards)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a type of 3 starts the hash at 93. Each
        // later step folds in the next field with the multiplier 31.
        int hashCode = Integer.hashCode(curationType) * 31;
        String str = curationTitle;
        int hashString = BundleFactory.hashString(hashCode, 31, str);
        String str2 = curationPath;
        int hashString2 = BundleFactory.hashString(hashString, 31, str2);
        String str3 = curationUrl;
        int hashBoolean = HashUtils.hashBoolean(BundleFactory.hashString(hashString2, 31, str3), 31, showMore);
        String str4 = showMoreUrl;
        // A null showMoreUrl adds 0. The running sum is then scaled by 31 before bannerImages is
        // added.
        int i = (hashBoolean + (str4 == null ? 0 : str4.hashCode())) * 31;
        Image image = bannerImages;
        // bannerImages adds 0 when null. The sum is scaled by 31 again, and the curation card list
        // hash is added last.
        return curationCards.hashCode() + ((i + (image != null ? image.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // startBuilder receives the opening label, the ", title=" label, the title, the type and
        // the ", path=" label. appendFields then adds path and url with their labels, and the
        // remaining fields are appended one by one below.
        StringBuilder startBuilder = BundleFactory.startBuilder("ShoppingMallBranchCurationsEntity(type=", ", title=", curationTitle, curationType, ", path=");
        HashUtils.appendFields(startBuilder, curationPath, ", url=", curationUrl, ", showMore=");
        startBuilder.append(showMore);
        startBuilder.append(", showMoreUrl=");
        startBuilder.append(showMoreUrl);
        startBuilder.append(", bannerImages=");
        startBuilder.append(bannerImages);
        startBuilder.append(", data=");
        startBuilder.append(curationCards);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
