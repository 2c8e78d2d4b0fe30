/*
 * Holds every value for a paged product list request: a sort key, a page number and five optional
 * id lists. The page size is not stored but appears as 20 in both the hash and the text. The
 * constructor can blank out the last three lists through a bit mask. equals, hashCode and toString
 * each walk the same seven fields in declaration order.
 */
package app.product.query;

import java.util.ArrayList;
import java.util.List;

import app.bundle.BundleFactory;
import app.hash.HashUtils;

import app.kotlin.j_2;

public final class ProductListParams {
        public final String sort;
        public final int page;
        public final List brandIds;
        public final List categoryIds;
        public final List subcategoryIds;
        public final List groupBuyIds;
        public final List variantOptionIds;

        // Bits 0x20, 0x40 and 0x80 of the mask leave the matching id lists null
        public ProductListParams(String sort, int page, List brandIds, List categoryIds, List subcategoryIds, List groupBuyIds, ArrayList variantOptionIds, int defaultsMask) {
            // For example, a mask of 0x60 nulls subcategoryIds and groupBuyIds but keeps
            // variantOptionIds. A mask of 0 keeps all three, and bits other than 0x20, 0x40 and
            // 0x80 have no effect. brandIds and categoryIds are never masked.
            List subcategories = (defaultsMask & 0x20) != 0 ? null : subcategoryIds;
            List groupBuys = (defaultsMask & 0x40) != 0 ? null : groupBuyIds;
            // variantOptionIds arrives as an ArrayList but is stored through the List-typed field.
            ArrayList variants = (defaultsMask & 0x80) != 0 ? null : variantOptionIds;
            this.sort = sort;
            this.page = page;
            this.brandIds = brandIds;
            this.categoryIds = categoryIds;
            this.subcategoryIds = subcategories;
            this.groupBuyIds = groupBuys;
            this.variantOptionIds = variants;
        }


        @Override
        public final boolean equals(Object other) {
                if(this == other) {
                    return true;
                }

                if(!(other instanceof ProductListParams)) {
                    return false;
                }

                // sort is dereferenced directly, so it must be non-null on this instance. The
                // lists below are passed to j_2.a instead.
                if(!this.sort.equals(((ProductListParams)other).sort)) {
                    return false;
                }

                // page is an int and is compared by value before any list.
                if(this.page != ((ProductListParams)other).page) {
                    return false;
                }

                if(!j_2.a(this.brandIds, ((ProductListParams)other).brandIds)) {
                    return false;
                }

                if(!j_2.a(this.categoryIds, ((ProductListParams)other).categoryIds)) {
                    return false;
                }

                if(!j_2.a(this.subcategoryIds, ((ProductListParams)other).subcategoryIds)) {
                    return false;
                }

                if(!j_2.a(this.groupBuyIds, ((ProductListParams)other).groupBuyIds)) {
                    return false;
                }

                if(!j_2.a(this.variantOptionIds, ((ProductListParams)other).variantOptionIds)) {
                    return false;
                }

                return true;
        }

        @Override
        public final int hashCode() {
                // The limit is fixed at 20
                int hash = HashUtils.combineInt(20, this.sort.hashCode() * 0x1F, 0x1F);
                // The hash above starts from sort's hash, so sort must be non-null here as well.
                // page is then passed to the same helper with the multiplier 31.
                int hash1 = HashUtils.combineInt(this.page, hash, 0x1F);
                List brands = this.brandIds;
                // Each list adds its hash, or 0 when it is null, and the sum is multiplied by 31
                // before the next list is added.
                int hash2 = (hash1 + (brands == null ? 0 : brands.hashCode())) * 0x1F;
                List categories = this.categoryIds;
                int hash3 = (hash2 + (categories == null ? 0 : categories.hashCode())) * 0x1F;
                List subcategories = this.subcategoryIds;
                int hash4 = (hash3 + (subcategories == null ? 0 : subcategories.hashCode())) * 0x1F;
                List groupBuys = this.groupBuyIds;
                int hash5 = (hash4 + (groupBuys == null ? 0 : groupBuys.hashCode())) * 0x1F;
                List variants = this.variantOptionIds;
                // The trailing factor stands for the always-null excluded product ids
                return (hash5 + (variants != null ? variants.hashCode() : 0)) * 0x1F;
        }

        @Override
        public final String toString() {
            // Fields print in declaration order, with limit=20 placed between sort and page.
            // StringBuilder.append prints a null list as null.
            StringBuilder builder = new StringBuilder("Params(sort=");
            builder.append(this.sort);
            builder.append(", limit=20, page=");
            builder.append(this.page);
            builder.append(", brandIds=");
            builder.append(this.brandIds);
            builder.append(", categoryIds=");
            builder.append(this.categoryIds);
            builder.append(", subcategoryIds=");
            builder.append(this.subcategoryIds);
            builder.append(", groupBuyIds=");
            builder.append(this.groupBuyIds);
            builder.append(", variantOptionIds=");
            // The closing text ends the output with excludedProductIds=null, matching the extra
            // multiply by 31 at the end of hashCode.
            return BundleFactory.finishParams(builder, this.variantOptionIds, ", excludedProductIds=null)");
        }
}
