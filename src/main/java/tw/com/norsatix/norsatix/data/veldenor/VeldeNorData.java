/*
 * Immutable Moshi model for a page payload: an info object plus lists of coupons and of deluxe,
 * normal and group-buy items, mapped from snake_case JSON keys. equals, hashCode and toString all
 * cover the five fields in the same declaration order. The lists are stored as given, so callers
 * should not change them after construction if they rely on equality or hash values.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.DataClassOutlines;

import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class VeldeNorData {
    public final VeldeNorInfo info;
    public final List<VeldeNorCoupon> coupons;
    public final List<VeldeNorDeluxeItem> deluxeItems;
    public final List<VeldeNorNormalItem> normalItems;
    public final List<VeldeNorGroupBuyItem> groupbuyItems;

    /**
     * Each field keeps the reference passed in; nothing is copied.
     */
    public VeldeNorData(@Json(name = "info") VeldeNorInfo info, @Json(name = "coupons") List<VeldeNorCoupon> coupons, @Json(name = "deluxe_items") List<VeldeNorDeluxeItem> deluxeItems, @Json(name = "normal_items") List<VeldeNorNormalItem> normalItems, @Json(name = "groupbuy_items") List<VeldeNorGroupBuyItem> groupbuyItems) {
        j_2.f("info", info);
        j_2.f("coupons", coupons);
        j_2.f("deluxeItems", deluxeItems);
        j_2.f("normalItems", normalItems);
        j_2.f("groupbuyItems", groupbuyItems);
        this.info = info;
        this.coupons = coupons;
        this.deluxeItems = deluxeItems;
        this.normalItems = normalItems;
        this.groupbuyItems = groupbuyItems;
    }

    /**
     * Builds a fresh instance purely from the arguments; none of this object's fields are carried
     * over.
     */
    public final VeldeNorData copy(@Json(name = "info") VeldeNorInfo veldeNorInfo, @Json(name = "coupons") List<VeldeNorCoupon> list, @Json(name = "deluxe_items") List<VeldeNorDeluxeItem> list2, @Json(name = "normal_items") List<VeldeNorNormalItem> list3, @Json(name = "groupbuy_items") List<VeldeNorGroupBuyItem> list4) {
        j_2.f("info", veldeNorInfo);
        j_2.f("coupons", list);
        j_2.f("deluxeItems", list2);
        j_2.f("normalItems", list3);
        j_2.f("groupbuyItems", list4);
        return new VeldeNorData(veldeNorInfo, list, list2, list3, list4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeldeNorData)) {
            return false;
        }
        VeldeNorData veldeNorData = (VeldeNorData) obj;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!j_2.a(this.info, veldeNorData.info)) {
            return false;
        }
        if (!j_2.a(this.coupons, veldeNorData.coupons)) {
            return false;
        }
        if (!j_2.a(this.deluxeItems, veldeNorData.deluxeItems)) {
            return false;
        }
        if (!j_2.a(this.normalItems, veldeNorData.normalItems)) {
            return false;
        }
        if (!j_2.a(this.groupbuyItems, veldeNorData.groupbuyItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from info.hashCode() * 31, folds in coupons, then deluxeItems, then
        // normalItems through DataClassOutlines.addListHash with factor 31, and adds
        // groupbuyItems.hashCode() last.
        return this.groupbuyItems.hashCode() + DataClassOutlines.addListHash(DataClassOutlines.addListHash(DataClassOutlines.addListHash(this.info.hashCode() * 31, 31, this.coupons), 31, this.deluxeItems), 31, this.normalItems);
    }

    @Override
    public final String toString() {
        // Builds text of the form VeldeNorData(info=..., coupons=..., deluxeItems=...,
        // normalItems=..., groupbuyItems=...), with finishString given the builder, groupbuyItems
        // and the closing parenthesis.
        StringBuilder sb = new StringBuilder("VeldeNorData(info=");
        sb.append(this.info);
        sb.append(", coupons=");
        sb.append(this.coupons);
        sb.append(", deluxeItems=");
        sb.append(this.deluxeItems);
        sb.append(", normalItems=");
        sb.append(this.normalItems);
        sb.append(", groupbuyItems=");
        return DataClassOutlines.finishString(sb, this.groupbuyItems, ")");
    }
}
