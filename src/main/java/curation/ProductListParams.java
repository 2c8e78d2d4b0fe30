/*
 * Value type for a product list request. It holds a required path, brand and category id lists
 * that may be null, and a sort. equals compares all four fields. hashCode folds in the same fields
 * plus the constants 20 and 1, and toString reports limit=20 and page=1, which the type does not
 * store.
 */
package curation;

import c2.HashUtils;

import f2.BundleFactory;

import java.util.ArrayList;
import java.util.List;

import app.kotlin.j_2;

public final class ProductListParams {
    public final String path;
    public final List<String> brandIds;
    public final List<String> categoryIds;
    public final String sort;

    /**
     * The lists arrive as ArrayList but are stored as List, without a copy in this constructor. A
     * null list stands for no filter and hashes as 0.
     */
    public ProductListParams(String str, ArrayList<String> list, ArrayList<String> list2, String str2) {
        j_2.f("path", str);
        this.path = str;
        this.brandIds = list;
        this.categoryIds = list2;
        this.sort = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductListParams)) {
            return false;
        }
        ProductListParams productListParams = (ProductListParams) obj;
        return j_2.a(this.path, productListParams.path) && j_2.a(this.brandIds, productListParams.brandIds) && j_2.a(this.categoryIds, productListParams.categoryIds) && j_2.a(this.sort, productListParams.sort);
    }

    public int hashCode() {
        int pathHash = this.path.hashCode() * 31;
        List<String> list = this.brandIds;
        // Each step multiplies the running hash by 31 before adding the next field, so equal
        // fields in a different order give a different hash.
        int brandHash = (pathHash + (list == null ? 0 : list.hashCode())) * 31;
        List<String> list2 = this.categoryIds;
        // 20 and 1 enter the hash identically for every instance. They never change which objects
        // collide, and they match the limit and page shown by toString.
        return Integer.hashCode(1) + HashUtils.w(20, BundleFactory.h((brandHash + (list2 != null ? list2.hashCode() : 0)) * 31, 31, this.sort), 31);
    }

    public String toString() {
        return "Params(path=" + this.path + ", brandIds=" + this.brandIds + ", categoryIds=" + this.categoryIds + ", sort=" + this.sort + ", limit=20, page=1)";
    }
}
