/*
 * Immutable value for one product image row: the product id plus default, small, medium and large
 * image strings. loadImages reads them from the columns of the same names.
 */
package app.groupbuy4;

import app.kotlin.j_2;

import hash.HashUtils;

import bundle.BundleFactory;

import errors.ErrorHandler;

public final class ProductImageEntity {
    public final String productId;
    /**
     * The field is named defaultImage because default is a Java keyword; the table column and the
     * label in toString keep the name default.
     */
    public final String defaultImage;
    public final String small;
    public final String medium;
    public final String large;

    public ProductImageEntity(String productId, String defaultImage, String small, String medium, String large) {
        j_2.f("productId", productId);
        j_2.f("default", defaultImage);
        j_2.f("small", small);
        j_2.f("medium", medium);
        j_2.f("large", large);
        this.productId = productId;
        this.defaultImage = defaultImage;
        this.small = small;
        this.medium = medium;
        this.large = large;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductImageEntity)) {
            return false;
        }
        ProductImageEntity productImageEntity = (ProductImageEntity) other;
        if (!j_2.a(this.productId, productImageEntity.productId) || !j_2.a(this.defaultImage, productImageEntity.defaultImage) || !j_2.a(this.small, productImageEntity.small) || !j_2.a(this.medium, productImageEntity.medium) || !j_2.a(this.large, productImageEntity.large)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // productId, defaultImage, small and medium are folded in that order, passing 31 at each
        // step, and large is added last.
        return this.large.hashCode() + BundleFactory.hashWithString(BundleFactory.hashWithString(BundleFactory.hashWithString(this.productId.hashCode() * 31, 31, this.defaultImage), 31, this.small), 31, this.medium);
    }

    public String toString() {
        StringBuilder sb2 = ErrorHandler.startBuilder("GroupBuyProductImageEntity(productId=", this.productId, ", default=", this.defaultImage, ", small=");
        HashUtils.appendAll(sb2, this.small, ", medium=", this.medium, ", large=");
        return HashUtils.appendToString(sb2, this.large, ")");
    }
}
