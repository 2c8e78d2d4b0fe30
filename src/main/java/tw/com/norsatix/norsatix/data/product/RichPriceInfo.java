/*
 * Carries a product's price as strings: current and original price, an optional discount, a
 * currency, a suffix and a special text. The constructor passes the first four to PriceInfo and
 * also keeps all six in its own fields. equals, hashCode, toString and the interface getters read
 * those own fields. The getters expose them under the interface names, and
 * RichPriceInfoJsonAdapter maps the JSON keys current, original, discount, currency, suffix and
 * special_text onto the constructor.
 */
package tw.com.norsatix.norsatix.data.product;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import java.io.Serializable;

import app.link.ExtendedLinkInfo;

import hashing.HashUtils;

import errors.ErrorHandler;

@JsonClass(generateAdapter = true)
public final class RichPriceInfo extends PriceInfo implements ExtendedLinkInfo, IRichPriceInfo, Serializable {
    /**
     * Shared constant with price and original both "0", no discount and currency TWD.
     */
    public static final RichPriceInfo ZERO = new RichPriceInfo("0", "0", null, "TWD", "", "");
    /**
     * This class keeps its own copies of the values also given to PriceInfo, and its methods read
     * these rather than the superclass's.
     */
    public final String price2;
    public final String originPrice2;
    /**
     * The only nullable field: neither the constructor nor copy checks it.
     */
    public final String discountPrice;
    public final String currency2;
    public final String suffix;
    public final String specialText;

    /**
     * super runs before the null checks, so PriceInfo receives the values first. A null in any
     * checked parameter then throws before this class's fields are set.
     */
    public RichPriceInfo(@Json(name = "current") String price, @Json(name = "original") String originPrice, @Json(name = "discount") String discountPrice, @Json(name = "currency") String currency, @Json(name = "suffix") String suffix, @Json(name = "special_text") String specialText) {
        super(price, originPrice, discountPrice, currency);
        Intrinsics.checkNotNullParameter("price", price);
        Intrinsics.checkNotNullParameter("originPrice", originPrice);
        Intrinsics.checkNotNullParameter("currency", currency);
        Intrinsics.checkNotNullParameter("suffix", suffix);
        Intrinsics.checkNotNullParameter("specialText", specialText);
        this.price2 = price;
        this.originPrice2 = originPrice;
        this.discountPrice = discountPrice;
        this.currency2 = currency;
        this.suffix = suffix;
        this.specialText = specialText;
    }

    @Override
    public final String getSpecialText() {
        return this.specialText;
    }

    @Override
    public final String getSuffix() {
        return this.suffix;
    }

    /**
     * Returns the discount, which may be null, under the interface name getScheme.
     */
    @Override
    public final String getScheme() {
        return this.discountPrice;
    }

    /**
     * Returns the currency under the interface name getHost.
     */
    @Override
    public final String getHost() {
        return this.currency2;
    }

    /**
     * Builds a new instance from all six given values under the constructor's null rules;
     * discountPrice may be null.
     */
    public final RichPriceInfo copy(@Json(name = "current") String price,
                                    @Json(name = "original") String originPrice,
                                    @Json(name = "discount") String discountPrice,
                                    @Json(name = "currency") String currency,
                                    @Json(name = "suffix") String suffix,
                                    @Json(name = "special_text") String specialText) {
        Intrinsics.checkNotNullParameter("price", price);
        Intrinsics.checkNotNullParameter("originPrice", originPrice);
        Intrinsics.checkNotNullParameter("currency", currency);
        Intrinsics.checkNotNullParameter("suffix", suffix);
        Intrinsics.checkNotNullParameter("specialText", specialText);
        return new RichPriceInfo(price, originPrice, discountPrice, currency, suffix, specialText);
    }

    /**
     * Returns the current price under the interface name getPath.
     */
    @Override
    public final String getPath() {
        return this.price2;
    }

    /**
     * Returns the original price under the interface name getQuery.
     */
    @Override
    public final String getQuery() {
        return this.originPrice2;
    }

    /**
     * Compares only this class's six fields. PriceInfo's state is not consulted, though it was
     * built from the same first four values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RichPriceInfo)) {
            return false;
        }
        RichPriceInfo richPriceInfo = (RichPriceInfo) obj;
        if (!Intrinsics.areEqual(this.price2, richPriceInfo.price2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originPrice2, richPriceInfo.originPrice2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountPrice, richPriceInfo.discountPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency2, richPriceInfo.currency2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suffix, richPriceInfo.suffix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialText, richPriceInfo.specialText)) {
            return false;
        }
        return true;
    }

    /**
     * Folds price, originPrice, discount, currency and suffix with multiplier 31 through
     * BundleFactory.combine, using 0 for a null discount. specialText's hash is added last. A
     * field added to equals must be added here too.
     */
    @Override
    public final int hashCode() {
        int combine = BundleFactory.combine(this.price2.hashCode() * 31, 31, this.originPrice2);
        String str = this.discountPrice;
        return this.specialText.hashCode() + BundleFactory.combine(BundleFactory.combine((combine + (str == null ? 0 : str.hashCode())) * 31, 31, this.currency2), 31, this.suffix);
    }

    /**
     * Prints RichPriceInfo(price=..., originPrice=..., discountPrice=..., currency=...,
     * suffix=..., specialText=...) from this class's own fields.
     */
    @Override
    public final String toString() {
        StringBuilder startBuilder = ErrorHandler.startBuilder("RichPriceInfo(price=", this.price2, ", originPrice=", this.originPrice2, ", discountPrice=");
        HashUtils.appendFields(startBuilder, this.discountPrice, ", currency=", this.currency2, ", suffix=");
        return HashUtils.finishFields(startBuilder, this.suffix, ", specialText=", this.specialText, ")");
    }
}
