/*
 * Holds a price, an original price, an optional discount price and a currency as an immutable
 * value. The constructor passes every field except discountPrice to j_2.f. equals, hashCode and
 * toString all walk the fields in constructor order (price, originPrice, discountPrice, currency),
 * not in the order the fields are declared.
 */
package app.model;

import compat.BundleFactory;

import errors.ErrorHandler;

import format.HashUtils;

import app.kotlin.j_2;

public final class PriceInfoEntity {

    public final String currency;

    /**
     * May be null, because the constructor does not pass it to j_2.f and hashCode maps null to 0.
     */
    public final String discountPrice;

    public final String originPrice;

    public final String price;

    public PriceInfoEntity(String price, String originPrice, String discountPrice, String currency) {
        j_2.f("price", price);
        j_2.f("originPrice", originPrice);
        j_2.f("currency", currency);
        this.price = price;
        this.originPrice = originPrice;
        this.discountPrice = discountPrice;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceInfoEntity)) {
            return false;
        }
        PriceInfoEntity obj = (PriceInfoEntity) other;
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
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.price.hashCode();
        int mixed = BundleFactory.mixHash(hashCode * 31, 31, this.originPrice);
        String discount = this.discountPrice;
        // A null discount adds 0 before the multiply by 31. For example, a mixed value of 10 with
        // no discount gives 310, and the currency hash is then added to that.
        int combined = (mixed + (discount == null ? 0 : discount.hashCode())) * 31;
        return this.currency.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ErrorHandler.startBuilder("PriceInfoEntity(price=", this.price, ", originPrice=", this.originPrice, ", discountPrice=");
        return HashUtils.appendAndBuild(builder, this.discountPrice, ", currency=", this.currency, ")");
    }
}
