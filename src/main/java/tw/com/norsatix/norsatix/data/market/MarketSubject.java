/*
 * An immutable value for a market subject block, made of a title, a subtitle, an optional link and
 * a list of product cards. Its generated adapter maps these to the JSON keys "title", "subtitle",
 * "link" and "products". Title, subtitle and products are required. Link is the only field that
 * may be null, and equals, hashCode and toString account for that.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import java.util.List;

import mh.ErrorHandler;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MarketSubject {

    public final String title;

    public final String subtitle;

    /**
     * May be null when the JSON has no "link" key or has a null value for it.
     */
    public final LinkV2 link;

    public final List<MarketProductCardV3Entity> products;

    public MarketSubject(@Json(name = "title") String str, @Json(name = "subtitle") String str2, @Json(name = "link") LinkV2 linkV2, @Json(name = "products") List<MarketProductCardV3Entity> list) {
        Intrinsics.f("title", str);
        Intrinsics.f("subtitle", str2);
        Intrinsics.f("products", list);
        this.title = str;
        this.subtitle = str2;
        this.link = linkV2;
        this.products = list;
    }

    public final MarketSubject copy(@Json(name = "title") String str, @Json(name = "subtitle") String str2, @Json(name = "link") LinkV2 linkV2, @Json(name = "products") List<MarketProductCardV3Entity> list) {
        Intrinsics.f("title", str);
        Intrinsics.f("subtitle", str2);
        Intrinsics.f("products", list);
        return new MarketSubject(str, str2, linkV2, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketSubject)) {
            return false;
        }
        MarketSubject marketSubject = (MarketSubject) obj;
        // All four fields must compare equal. Two subjects that both have no link are equal when
        // the other fields match.
        return Intrinsics.areEqual(this.title, marketSubject.title) && Intrinsics.areEqual(this.subtitle, marketSubject.subtitle) && Intrinsics.areEqual(this.link, marketSubject.link) && Intrinsics.areEqual(this.products, marketSubject.products);
    }

    @Override
    public final int hashCode() {
        // The title's hash times 31 and the subtitle are passed to BundleFactory.combineHash. Its
        // result is then extended with the link, counted as 0 when null, and the products,
        // following the usual times-31 pattern.
        int iCombineHash = BundleFactory.combineHash(this.title.hashCode() * 31, 31, this.subtitle);
        LinkV2 linkV2 = this.link;
        return this.products.hashCode() + ((iCombineHash + (linkV2 == null ? 0 : linkV2.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbStartString = ErrorHandler.startString("MarketSubject(title=", this.title, ", subtitle=", this.subtitle, ", link=");
        // A null link is appended as the text "null", as StringBuilder does for null objects.
        sbStartString.append(this.link);
        sbStartString.append(", products=");
        sbStartString.append(this.products);
        sbStartString.append(")");
        return sbStartString.toString();
    }
}
