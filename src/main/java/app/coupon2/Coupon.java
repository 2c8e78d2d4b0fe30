/*
 * An immutable coupon record with value equality, hashing and a readable string form built from
 * all eleven fields. Equal coupons produce equal hash codes because equals and hashCode read the
 * same fields.
 */
package app.coupon2;

import java.util.List;

import bundles.BundleFactory;

import errors.ErrorHandler;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class Coupon {
    public final List applyItems;
    public final boolean appOnly;
    public final int amount;
    public final String cta;
    public final List descriptions;
    public final String imageUrl;
    public final int id;
    public final LinkV2 link;
    public final String label;
    public final String name;
    public final boolean nearlyExpired;

    public Coupon(int id, String name, int amount, String label, List descriptions, List applyItems, boolean appOnly, String imageUrl, LinkV2 link, boolean nearlyExpired, String cta) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.label = label;
        this.descriptions = descriptions;
        this.applyItems = applyItems;
        this.appOnly = appOnly;
        this.imageUrl = imageUrl;
        this.link = link;
        this.nearlyExpired = nearlyExpired;
        this.cta = cta;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Coupon)) {
            return false;
        }
        Coupon coupon = (Coupon) obj;
        // label is compared with Intrinsics.areEqual, so two null labels count as equal. Every
        // other reference field is dereferenced or passed to equals directly, so name,
        // descriptions, applyItems, imageUrl, link and cta must be non-null on the receiving
        // coupon.
        return this.id == coupon.id && this.name.equals(coupon.name) && this.amount == coupon.amount && Intrinsics.areEqual(this.label, coupon.label) && this.descriptions.equals(coupon.descriptions) && this.applyItems.equals(coupon.applyItems) && this.appOnly == coupon.appOnly && this.imageUrl.equals(coupon.imageUrl) && this.link.equals(coupon.link) && this.nearlyExpired == coupon.nearlyExpired && this.cta.equals(coupon.cta);
    }

    @Override
    public final int hashCode() {
        // Starts the hash chain from id times 31, then folds in name; each later step folds in one
        // more field with the multiplier 31, following field order.
        int nameHash = BundleFactory.mixString(Integer.hashCode(this.id) * 31, 31, this.name);
        int amountHash = HashUtils.mixInt(this.amount, nameHash, 31);
        String label = this.label;
        // A null label contributes 0 at this step, which matches the null-tolerant label
        // comparison in equals.
        int imageHash = BundleFactory.mixString(HashUtils.mixBoolean(BundleFactory.mixObject(BundleFactory.mixObject((amountHash + (label == null ? 0 : label.hashCode())) * 31, 31, this.descriptions), 31, this.applyItems), 31, this.appOnly), 31, this.imageUrl);
        int expiredHash = HashUtils.mixBoolean(ErrorHandler.mixHash(this.link, imageHash, 31), 31, this.nearlyExpired);
        // cta is added last without a further multiplier.
        return this.cta.hashCode() + expiredHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = BundleFactory.beginToString("Coupon(id=", ", name=", this.name, this.id, ", amount=");
        builder.append(this.amount);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", descriptions=");
        builder.append(this.descriptions);
        builder.append(", applyItems=");
        builder.append(this.applyItems);
        // The printed keys isAppOnly and isNearlyExpired differ from the field names appOnly and
        // nearlyExpired.
        builder.append(", isAppOnly=");
        builder.append(this.appOnly);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(", isNearlyExpired=");
        builder.append(this.nearlyExpired);
        builder.append(", cta=");
        return HashUtils.endToString(builder, this.cta, ")");
    }
}
