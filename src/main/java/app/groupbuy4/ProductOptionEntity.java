/*
 * Immutable value for one purchasable option of a product: ids, name, purchase limit, optional
 * delivery info and price. loadOptions builds one per option row and leaves deliveryInfo null when
 * both delivery columns are null.
 */
package app.groupbuy4;

import app.kotlin.j_2;

import hash.HashUtils;

import bundle.BundleFactory;

import errors.ErrorHandler;

import app.model.DeliveryInfoEntity;
import app.model.PriceInfoEntity;

public final class ProductOptionEntity {
    public final String productId;
    public final String optionId;
    public final String name;
    public final int purchaseLimit;
    /**
     * May be null. hashCode counts a null here as 0, and toString prints null.
     */
    public final DeliveryInfoEntity deliveryInfo;
    /**
     * loadOptions always sets this, and hashCode calls its hashCode directly.
     */
    public final PriceInfoEntity price;

    public ProductOptionEntity(String productId, String optionId, String name, int purchaseLimit, DeliveryInfoEntity deliveryInfoEntity, PriceInfoEntity price) {
        j_2.f("productId", productId);
        j_2.f("optionId", optionId);
        j_2.f("name", name);
        this.productId = productId;
        this.optionId = optionId;
        this.name = name;
        this.purchaseLimit = purchaseLimit;
        this.deliveryInfo = deliveryInfoEntity;
        this.price = price;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductOptionEntity)) {
            return false;
        }
        ProductOptionEntity productOptionEntity = (ProductOptionEntity) other;
        // purchaseLimit is a primitive, so it is compared with != rather than through the object
        // comparison used for the other fields.
        if (!j_2.a(this.productId, productOptionEntity.productId) || !j_2.a(this.optionId, productOptionEntity.optionId) || !j_2.a(this.name, productOptionEntity.name) || this.purchaseLimit != productOptionEntity.purchaseLimit || !j_2.a(this.deliveryInfo, productOptionEntity.deliveryInfo) || !j_2.a(this.price, productOptionEntity.price)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int h = BundleFactory.hashWithString(BundleFactory.hashWithString(this.productId.hashCode() * 31, 31, this.optionId), 31, this.name);
        int w = HashUtils.hashWithInt(this.purchaseLimit, h, 31);
        DeliveryInfoEntity deliveryInfoEntity = this.deliveryInfo;
        // Example: with deliveryInfo null, the result is w times 31 plus the price's hash, because
        // the null contributes 0 at its place in the fold.
        return this.price.hashCode() + ((w + (deliveryInfoEntity == null ? 0 : deliveryInfoEntity.hashCode())) * 31);
    }

    public String toString() {
        StringBuilder sb2 = ErrorHandler.startBuilder("GroupBuyProductOptionEntity(productId=", this.productId, ", optionId=", this.optionId, ", name=");
        sb2.append(this.name);
        sb2.append(", purchaseLimit=");
        sb2.append(this.purchaseLimit);
        sb2.append(", deliveryInfo=");
        sb2.append(this.deliveryInfo);
        sb2.append(", price=");
        sb2.append(this.price);
        sb2.append(")");
        return sb2.toString();
    }
}
