/*
 * Immutable value for one category row, linked to a product by productId, with an id and a name.
 * loadCategories builds one per row, and the three category lists of ProductBundle hold them.
 */
package app.groupbuy4;

import app.kotlin.j_2;

import hash.HashUtils;

import bundle.BundleFactory;

import errors.ErrorHandler;

public final class ProductCategoryEntity {
    public final String productId;
    public final String id;
    public final String name;

    public ProductCategoryEntity(String productId, String id, String name) {
        j_2.f("productId", productId);
        j_2.f("id", id);
        j_2.f("name", name);
        this.productId = productId;
        this.id = id;
        this.name = name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductCategoryEntity)) {
            return false;
        }
        ProductCategoryEntity productCategoryEntity = (ProductCategoryEntity) other;
        if (!j_2.a(this.productId, productCategoryEntity.productId) || !j_2.a(this.id, productCategoryEntity.id) || !j_2.a(this.name, productCategoryEntity.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // productId times 31 is folded with id, then name is added, in the same field order that
        // equals compares.
        return this.name.hashCode() + BundleFactory.hashWithString(this.productId.hashCode() * 31, 31, this.id);
    }

    public String toString() {
        return HashUtils.appendToString(ErrorHandler.startBuilder("GroupBuyProductCategoryEntity(productId=", this.productId, ", id=", this.id, ", name="), this.name, ")");
    }
}
