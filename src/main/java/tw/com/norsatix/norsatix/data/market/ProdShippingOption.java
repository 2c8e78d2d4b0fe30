/*
 * Immutable value holder for one shipping choice: a title, an icon, a free-shipping threshold, a
 * fee and a convenience-store flag. These are read from the keys title, icon, free_threshold,
 * shipping_fee and is_convenience_store. Both amounts are plain ints stored as given, with no
 * range test in the constructor, so zero or negative values pass through unchanged.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ProdShippingOption {

    public final String title;

    public final String icon;

    /** 當消費金額超過此門檻時，可以享免運 */
    public final int freeThreshold;

    /** 運費 */
    public final int shippingFee;

    /** 是否為超商取貨 */
    public final boolean isConvenienceStore;

    public ProdShippingOption(@Json(name = "title") String title,
                              @Json(name = "icon") String icon,
                              @Json(name = "free_threshold") int freeThreshold,
                              @Json(name = "shipping_fee") int shippingFee,
                              @Json(name = "is_convenience_store") boolean isConvenienceStore) {
        Intrinsics.f("title", title);
        Intrinsics.f("icon", icon);
        this.title = title;
        this.icon = icon;
        this.freeThreshold = freeThreshold;
        this.shippingFee = shippingFee;
        this.isConvenienceStore = isConvenienceStore;
    }

    /**
     * All five values must be supplied; there are no defaults.
     */
    public final ProdShippingOption copy(@Json(name = "title") String title,
                                         @Json(name = "icon") String icon,
                                         @Json(name = "free_threshold") int freeThreshold,
                                         @Json(name = "shipping_fee") int shippingFee,
                                         @Json(name = "is_convenience_store") boolean isConvenienceStore) {
        Intrinsics.f("title", title);
        Intrinsics.f("icon", icon);
        return new ProdShippingOption(title, icon, freeThreshold, shippingFee, isConvenienceStore);
    }

    @Override
    public final boolean equals(Object other) {
        // Strings are compared through Intrinsics.areEqual, and the numbers and the flag with ==.
        if (this == other) return true;
        if (!(other instanceof ProdShippingOption)) return false;
        ProdShippingOption that = (ProdShippingOption) other;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(icon, that.icon)) return false;
        if (freeThreshold != that.freeThreshold) return false;
        if (shippingFee != that.shippingFee) return false;
        return isConvenienceStore == that.isConvenienceStore;
    }

    @Override
    public final int hashCode() {
        // Each later field is multiplied by fewer 31s. Raising freeThreshold by 1 raises the hash
        // by 31 * 31 = 961, and raising shippingFee by 1 adds 31. True versus false for the flag
        // gives Boolean.hashCode 1231 versus 1237, a difference of 6.
        int result = title.hashCode();
        result = 31 * result + icon.hashCode();
        result = 31 * result + freeThreshold;
        result = 31 * result + shippingFee;
        return 31 * result + Boolean.hashCode(isConvenienceStore);
    }

    @Override
    public final String toString() {
        // Lists every field, so equal objects produce the same string.
        return "ProdShippingOption(title=" + title + ", icon=" + icon + ", freeThreshold=" + freeThreshold + ", shippingFee=" + shippingFee + ", isConvenienceStore=" + isConvenienceStore + ")";
    }
}
