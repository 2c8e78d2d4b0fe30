/*
 * Carries the same price, original price, discount price and currency as PriceInfoEntity, plus a
 * suffix and a special text, as six immutable strings. Every field except discountPrice goes
 * through j_2.f in the constructor. equals, hashCode and toString follow constructor order: price,
 * originPrice, discountPrice, currency, suffix, specialText.
 */
package app.model;

import compat.BundleFactory;

import errors.ErrorHandler;

import format.HashUtils;

import app.kotlin.j_2;

public final class RichPriceInfoEntity {

    public final String currency;

    /**
     * Unlike the other five fields, this one is not passed to j_2.f, and hashCode maps it to 0
     * when null.
     */
    public final String discountPrice;

    public final String originPrice;

    public final String price;

    public final String specialText;

    public final String suffix;

    public RichPriceInfoEntity(String price, String originPrice, String discountPrice, String currency, String suffix, String specialText) {
        j_2.f("price", price);
        j_2.f("originPrice", originPrice);
        j_2.f("currency", currency);
        j_2.f("suffix", suffix);
        j_2.f("specialText", specialText);
        this.price = price;
        this.originPrice = originPrice;
        this.discountPrice = discountPrice;
        this.currency = currency;
        this.suffix = suffix;
        this.specialText = specialText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RichPriceInfoEntity)) {
            return false;
        }
        RichPriceInfoEntity obj = (RichPriceInfoEntity) other;
        if (!j_2.a(this.price, obj.price)) {
            return false;
        }
        if (!j_2.a(this.originPrice, obj.originPrice)) {
            return false;
        }
        if (!j_2.a(this.discountPrice, obj.discountPrice)) {
            return false;
        }
        if (!j_2.a(this.currency, obj.currency)) {
            return false;
        }
        if (!j_2.a(this.suffix, obj.suffix)) {
            return false;
        }
        if (!j_2.a(this.specialText, obj.specialText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.price.hashCode();
        int mixed = BundleFactory.mixHash(hashCode * 31, 31, this.originPrice);
        String discount = this.discountPrice;
        // The discount hash (0 when null) is added and the sum is multiplied by 31. The value then
        // passes through BundleFactory.mixHash for currency and then for suffix. The specialText
        // hash is added last, with no further multiply.
        int combined = BundleFactory.mixHash(BundleFactory.mixHash((mixed + (discount == null ? 0 : discount.hashCode())) * 31, 31, this.currency), 31, this.suffix);
        return this.specialText.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ErrorHandler.startBuilder("RichPriceInfoEntity(price=", this.price, ", originPrice=", this.originPrice, ", discountPrice=");
        // Writes the middle of the text: the discount, the currency label and value, and the
        // suffix label. The suffix and special text are left for appendAndBuild.
        HashUtils.appendPair(builder, this.discountPrice, ", currency=", this.currency, ", suffix=");
        return HashUtils.appendAndBuild(builder, this.suffix, ", specialText=", this.specialText, ")");
    }
}
