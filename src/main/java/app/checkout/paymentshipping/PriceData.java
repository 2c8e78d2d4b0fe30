/*
 * Holds a product's price block: the flash-sale flag and end time, an optional promotion, price
 * link info, optional extra text and a badge list. Equality compares all six fields in declaration
 * order. hashCode folds them in that same order with factor 31.
 */
package app.checkout.paymentshipping;

import app.link.LinkInfo;
import app.util.ErrorHandler;

import java.util.List;

public final class PriceData {
    public final List badges;
    public final long endDateMillis;
    public final boolean isFlashSale;
    public final LinkInfo priceInfo;
    public final String priceAdditionalText;
    public final Promotion promotion;

    public PriceData(boolean z, long j, Promotion promotion, LinkInfo linkInfo, String str, List list) {
        this.isFlashSale = z;
        this.endDateMillis = j;
        this.promotion = promotion;
        this.priceInfo = linkInfo;
        this.priceAdditionalText = str;
        this.badges = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceData)) {
            return false;
        }
        PriceData priceData = (PriceData) obj;
        if (this.isFlashSale != priceData.isFlashSale) {
            return false;
        }
        if (this.endDateMillis != priceData.endDateMillis) {
            return false;
        }
        if (!xd.j_2.a(this.promotion, priceData.promotion)) {
            return false;
        }
        if (!xd.j_2.a(this.priceInfo, priceData.priceInfo)) {
            return false;
        }
        if (!xd.j_2.a(this.priceAdditionalText, priceData.priceAdditionalText)) {
            return false;
        }
        if (xd.j_2.a(this.badges, priceData.badges)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Seeds with the flag's hash times 31 and folds in endDateMillis through
        // ErrorHandler.mixLong with factor 31.
        int mixLong = ErrorHandler.mixLong(this.endDateMillis, Boolean.hashCode(this.isFlashSale) * 31, 31);
        Promotion promotion = this.promotion;
        // promotion and priceAdditionalText add 0 when null. priceInfo and badges are dereferenced
        // directly, so a null in either throws NullPointerException here.
        int hashCode = (this.priceInfo.hashCode() + ((mixLong + (promotion == null ? 0 : promotion.hashCode())) * 31)) * 31;
        String str = this.priceAdditionalText;
        return this.badges.hashCode() + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "Data(isFlashSale=" + this.isFlashSale + ", endDateMillis=" + this.endDateMillis + ", promotion=" + this.promotion + ", priceInfo=" + this.priceInfo + ", priceAdditionalText=" + this.priceAdditionalText + ", badges=" + this.badges + ")";
    }
}
