/*
 * Immutable product entry in a promotion. It holds an int id, a required name, optional small and
 * large image URLs and an int original price. equals and hashCode cover all five fields, and
 * hashCode tolerates the null URLs.
 */
package tw.com.norsatix.norsatix.data.curation;

import common.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import support.BundleFactory;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class PromotionItem implements Serializable {
    public final int id;
    /**
     * May be null, like smallImgUrl: hashCode guards both, and the JSON adapter never rejects
     * them.
     */
    public final String largeImgUrl;
    public final String name;
    /**
     * A plain int, so it carries whatever whole number the JSON gave, with no unit conversion
     * here.
     */
    public final int originalPrice;
    public final String smallImgUrl;

    public PromotionItem(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "small_image_url") String smallImgUrl, @Json(name = "large_image_url") String largeImgUrl, @Json(name = "original_price") int originalPrice) {
        j_2.f("name", name);
        this.id = id;
        this.name = name;
        this.smallImgUrl = smallImgUrl;
        this.largeImgUrl = largeImgUrl;
        this.originalPrice = originalPrice;
    }

    public final PromotionItem copy(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "small_image_url") String smallImgUrl, @Json(name = "large_image_url") String largeImgUrl, @Json(name = "original_price") int originalPrice) {
        j_2.f("name", name);
        return new PromotionItem(id, name, smallImgUrl, largeImgUrl, originalPrice);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionItem)) {
            return false;
        }
        PromotionItem promotionItem = (PromotionItem) obj;
        if (this.id != promotionItem.id || !j_2.a(this.name, promotionItem.name) || !j_2.a(this.smallImgUrl, promotionItem.smallImgUrl) || !j_2.a(this.largeImgUrl, promotionItem.largeImgUrl) || this.originalPrice != promotionItem.originalPrice) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the id by 31 and folds in the name through the helper to seed the running
        // hash.
        int nameHash = BundleFactory.hashString(Integer.hashCode(this.id) * 31, 31, this.name);
        String smallImgUrl = this.smallImgUrl;
        int largeHash = 0;
        // A null URL contributes 0 instead of having hashCode called on it.
        int smallHash = (nameHash + (smallImgUrl == null ? 0 : smallImgUrl.hashCode())) * 31;
        String largeImgUrl = this.largeImgUrl;
        if (largeImgUrl != null) {
            largeHash = largeImgUrl.hashCode();
        }
        // Worked example: with both URLs null, a name-stage value N and originalPrice 500,
        // smallHash is 31N and the result is 500 + 961N, because Integer.hashCode returns the
        // value itself.
        return Integer.hashCode(this.originalPrice) + ((smallHash + largeHash) * 31);
    }

    @Override
    public final String toString() {
        // The text is built across three helper calls. The labels passed give the output order id,
        // name, smallImgUrl, largeImgUrl, originalPrice.
        StringBuilder builder = BundleFactory.startBuilder("PromotionItem(id=", ", name=", this.name, this.id, ", smallImgUrl=");
        HashUtils.appendPairs(builder, this.smallImgUrl, ", largeImgUrl=", this.largeImgUrl, ", originalPrice=");
        return HashUtils.appendIntAndBuild(builder, this.originalPrice, ")");
    }
}
