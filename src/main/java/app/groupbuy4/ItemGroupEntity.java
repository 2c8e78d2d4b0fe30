/*
 * Pairs one item group row with the list of product bundles stored under it. insertItemGroups
 * writes both, and equality covers both.
 */
package app.groupbuy4;

import java.util.ArrayList;
import java.util.List;

import app.kotlin.j_2;

public final class ItemGroupEntity {
    public final ItemGroupPartEntity itemGroupPart;
    public final List productList;

    public ItemGroupEntity(ItemGroupPartEntity itemGroupPart, ArrayList productList) {
        j_2.f("productList", productList);
        this.itemGroupPart = itemGroupPart;
        this.productList = productList;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemGroupEntity)) {
            return false;
        }
        ItemGroupEntity itemGroupEntity = (ItemGroupEntity) other;
        if (!j_2.a(this.itemGroupPart, itemGroupEntity.itemGroupPart) || !j_2.a(this.productList, itemGroupEntity.productList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The group part's hash is multiplied by 31 and the product list's hash is added, so two
        // groups with equal fields and equal lists hash the same.
        return this.productList.hashCode() + (this.itemGroupPart.hashCode() * 31);
    }

    public String toString() {
        return "GroupBuyItemGroupEntity(itemGroupPart=" + this.itemGroupPart + ", productList=" + this.productList + ")";
    }
}
