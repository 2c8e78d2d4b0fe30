/*
 * Groups one product part row with the six child lists that loadParts fills and insertItemGroups
 * writes back: badges, options, images, and branch, main and sub categories. Equality, hashing and
 * the string form all take in the product and every list.
 */
package app.groupbuy4;

import java.util.ArrayList;
import java.util.List;

import app.kotlin.j_2;

import bundle.BundleFactory;

public final class ProductBundle {
    /**
     * The product row. Its productId is the key loadParts uses to fill the lists below.
     */
    public final GroupBuyProductPartEntity product;
    public final List badgeList;
    public final List optionalList;
    public final List imageList;
    /**
     * branchList, mainCategoryList and subCategoryList hold ProductCategoryEntity rows, and all
     * three are written through the single category adapter in GroupBuyProductDao.
     */
    public final List branchList;
    public final List mainCategoryList;
    public final List subCategoryList;

    public ProductBundle(GroupBuyProductPartEntity product, ArrayList badgeList, ArrayList optionalList, ArrayList imageList, ArrayList branchList, ArrayList mainCategoryList, ArrayList subCategoryList) {
        j_2.f("badgeList", badgeList);
        j_2.f("optionalList", optionalList);
        j_2.f("imageList", imageList);
        j_2.f("branchList", branchList);
        j_2.f("mainCategoryList", mainCategoryList);
        j_2.f("subCategoryList", subCategoryList);
        this.product = product;
        this.badgeList = badgeList;
        this.optionalList = optionalList;
        this.imageList = imageList;
        this.branchList = branchList;
        this.mainCategoryList = mainCategoryList;
        this.subCategoryList = subCategoryList;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductBundle)) {
            return false;
        }
        ProductBundle productBundle = (ProductBundle) other;
        if (!j_2.a(this.product, productBundle.product) || !j_2.a(this.badgeList, productBundle.badgeList) || !j_2.a(this.optionalList, productBundle.optionalList) || !j_2.a(this.imageList, productBundle.imageList) || !j_2.a(this.branchList, productBundle.branchList) || !j_2.a(this.mainCategoryList, productBundle.mainCategoryList) || !j_2.a(this.subCategoryList, productBundle.subCategoryList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash starts from the product's hash times 31, folds in each list in field order
        // through BundleFactory, and adds subCategoryList last. List hashes depend on element
        // order, so the same rows in a different order hash differently.
        return this.subCategoryList.hashCode() + BundleFactory.hashWithList(BundleFactory.hashWithList(BundleFactory.hashWithList(BundleFactory.hashWithList(BundleFactory.hashWithList(this.product.hashCode() * 31, 31, this.badgeList), 31, this.optionalList), 31, this.imageList), 31, this.branchList), 31, this.mainCategoryList);
    }

    public String toString() {
        // The label reads GroupBuyProductEntity, not ProductBundle.
        StringBuilder sb2 = new StringBuilder("GroupBuyProductEntity(product=");
        sb2.append(this.product);
        sb2.append(", badgeList=");
        sb2.append(this.badgeList);
        sb2.append(", optionalList=");
        sb2.append(this.optionalList);
        sb2.append(", imageList=");
        sb2.append(this.imageList);
        sb2.append(", branchList=");
        sb2.append(this.branchList);
        sb2.append(", mainCategoryList=");
        sb2.append(this.mainCategoryList);
        sb2.append(", subCategoryList=");
        return BundleFactory.appendLast(sb2, this.subCategoryList, ")");
    }
}
