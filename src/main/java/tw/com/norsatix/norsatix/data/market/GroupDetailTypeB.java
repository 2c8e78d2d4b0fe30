/*
 * Holds one group detail record: a title, a plain description and an optional HTML description, a
 * cover image, a price with a flag to hide it, a list of GroupPromotionTypeB promotions, adult and
 * closed flags, an end date and an optional external URL. The @Json names on the constructor give
 * the snake_case keys that GroupDetailTypeBJsonAdapter reads and writes. Every field is final and
 * set once, and copy returns a changed instance. equals, hashCode and toString all follow
 * constructor order, not field declaration order, and cover all eleven fields.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import factory.BundleFactory;

import java.io.Serializable;
import java.util.List;

import handler.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.product.BasePriceInfo;

import hashing.HashUtils;

import app.kotlin.Intrinsics;

/**
 * Only descriptionHtml and externalUrl are left out of the checkNotNullParameter calls, so they
 * are the fields that may be null. endDate and the three flags are primitives and always hold a
 * value.
 */
@JsonClass(generateAdapter = true)
public final class GroupDetailTypeB implements Serializable {
    public final String description;
    public final String descriptionHtml;
    public final Image cover;
    public final BasePriceInfo price;
    public final String externalUrl;
    /**
     * The field uses a raw List, while the constructor takes a List<GroupPromotionTypeB>. The
     * adapter fills it through a delegate built for that element type.
     */
    public final List promotions;
    public final String title;
    /**
     * A primitive long read from end_date; equals compares it with != directly.
     */
    public final long endDate;
    public final boolean hidePrice;
    public final boolean isAdult;
    public final boolean isClosed;

    /**
     * Parameters follow the JSON order, from title to external_url, not the order in which the
     * fields are declared. The adapter's fromJson and copy pass values positionally, and
     * neighbours share types (three booleans, several Strings), so a swapped pair would still
     * compile.
     */
    public GroupDetailTypeB(@Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "description_html") String descriptionHtml, @Json(name = "cover") Image cover, @Json(name = "end_date") long endDate, @Json(name = "price") BasePriceInfo price, @Json(name = "hide_price") boolean hidePrice, @Json(name = "promotions") List<GroupPromotionTypeB> promotions, @Json(name = "is_adult") boolean isAdult, @Json(name = "is_closed") boolean isClosed, @Json(name = "external_url") String externalUrl) {
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("description", description);
        Intrinsics.checkNotNullParameter("cover", cover);
        Intrinsics.checkNotNullParameter("price", price);
        Intrinsics.checkNotNullParameter("promotions", promotions);
        this.title = title;
        this.description = description;
        this.descriptionHtml = descriptionHtml;
        this.cover = cover;
        this.endDate = endDate;
        this.price = price;
        this.hidePrice = hidePrice;
        this.promotions = promotions;
        this.isAdult = isAdult;
        this.isClosed = isClosed;
        this.externalUrl = externalUrl;
    }

    /**
     * Builds a new instance only from its arguments; none of this instance's fields are read, so
     * every value must be supplied.
     */
    public final GroupDetailTypeB copy(@Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "description_html") String descriptionHtml, @Json(name = "cover") Image cover, @Json(name = "end_date") long endDate, @Json(name = "price") BasePriceInfo price, @Json(name = "hide_price") boolean hidePrice, @Json(name = "promotions") List<GroupPromotionTypeB> promotions, @Json(name = "is_adult") boolean isAdult, @Json(name = "is_closed") boolean isClosed, @Json(name = "external_url") String externalUrl) {
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("description", description);
        Intrinsics.checkNotNullParameter("cover", cover);
        Intrinsics.checkNotNullParameter("price", price);
        Intrinsics.checkNotNullParameter("promotions", promotions);
        return new GroupDetailTypeB(title, description, descriptionHtml, cover, endDate, price, hidePrice, promotions, isAdult, isClosed, externalUrl);
    }

    /**
     * Checks fields in constructor order and returns false at the first difference. endDate,
     * hidePrice, isAdult and isClosed are primitives and use != directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupDetailTypeB)) {
            return false;
        }
        GroupDetailTypeB groupDetailTypeB = (GroupDetailTypeB) obj;
        if (!Intrinsics.areEqual(this.title, groupDetailTypeB.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, groupDetailTypeB.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionHtml, groupDetailTypeB.descriptionHtml)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, groupDetailTypeB.cover)) {
            return false;
        }
        if (this.endDate != groupDetailTypeB.endDate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, groupDetailTypeB.price)) {
            return false;
        }
        if (this.hidePrice != groupDetailTypeB.hidePrice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotions, groupDetailTypeB.promotions)) {
            return false;
        }
        if (this.isAdult != groupDetailTypeB.isAdult) {
            return false;
        }
        if (this.isClosed != groupDetailTypeB.isClosed) {
            return false;
        }
        return Intrinsics.areEqual(this.externalUrl, groupDetailTypeB.externalUrl);
    }

    /**
     * Folds each field, in constructor order, into the hash with the factor 31 through the
     * BundleFactory, ErrorHandler and HashUtils helpers. A null descriptionHtml adds 0 instead of
     * calling hashCode on it.
     */
    @Override
    public final int hashCode() {
        int hash = BundleFactory.hashWithString(this.title.hashCode() * 31, 31, this.description);
        String descriptionHtml = this.descriptionHtml;
        int endDateHash = ErrorHandler.hashWithLong(this.endDate, ErrorHandler.hashWithObject(this.cover, (hash + (descriptionHtml == null ? 0 : descriptionHtml.hashCode())) * 31, 31), 31);
        int flagsHash = HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(BundleFactory.hashWithList(HashUtils.hashWithBoolean((this.price.hashCode() + endDateHash) * 31, 31, this.hidePrice), 31, this.promotions), 31, this.isAdult), 31, this.isClosed);
        String externalUrl = this.externalUrl;
        // externalUrl is added last, with no further multiplication by 31, and counts as 0 when it
        // is null.
        return flagsHash + (externalUrl != null ? externalUrl.hashCode() : 0);
    }

    /**
     * hidePrice is printed under the label isHidePrice, the same name the adapter uses for it in
     * error messages. Null optional strings print as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = ErrorHandler.builderOf("GroupDetailTypeB(title=", this.title, ", description=", this.description, ", descriptionHtml=");
        builder.append(this.descriptionHtml);
        builder.append(", cover=");
        builder.append(this.cover);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", isHidePrice=");
        builder.append(this.hidePrice);
        builder.append(", promotions=");
        builder.append(this.promotions);
        builder.append(", isAdult=");
        builder.append(this.isAdult);
        builder.append(", isClosed=");
        builder.append(this.isClosed);
        builder.append(", externalUrl=");
        builder.append(this.externalUrl);
        builder.append(")");
        return builder.toString();
    }
}
