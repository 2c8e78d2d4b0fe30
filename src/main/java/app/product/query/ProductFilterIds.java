/*
 * Groups the brand, category and subcategory id lists used to request product filters. Equality,
 * hashing and text are all derived from the three lists. Any of the lists may be null: hashCode
 * maps a null list to 0, and the text form prints it as null.
 */
package app.product.query;

import java.util.List;

import app.bundle.BundleFactory;

import app.kotlin.j_2;

public final class ProductFilterIds {
        public final List brandIds;
        public final List categoryIds;
        public final List subcategoryIds;
        public ProductFilterIds(List brandIds, List categoryIds, List subcategoryIds) {
            super();
            this.brandIds = brandIds;
            this.categoryIds = categoryIds;
            this.subcategoryIds = subcategoryIds;
        }


        @Override
        public final boolean equals(Object other) {
                if(this == other) {
                    return true;
                }

                if(!(other instanceof ProductFilterIds)) {
                    return false;
                }

                Object that = other;
                // Lists are compared in declaration order, and the first unequal pair returns
                // false.
                if(!j_2.a(this.brandIds, ((ProductFilterIds)that).brandIds)) {
                    return false;
                }

                if(!j_2.a(this.categoryIds, ((ProductFilterIds)that).categoryIds)) {
                    return false;
                }

                if(!j_2.a(this.subcategoryIds, ((ProductFilterIds)that).subcategoryIds)) {
                    return false;
                }

                return true;
        }

        @Override
        public final int hashCode() {
                List brands = this.brandIds;
                // List.hashCode depends on element order and contents, so [a, b] and [b, a] hash
                // differently. With all three lists null the result is 0; with only brandIds set
                // to an empty list it is 1 × 31 × 31 = 961.
                int hash = (brands == null ? 0 : brands.hashCode()) * 0x1F;
                List categories = this.categoryIds;
                int hash1 = (hash + (categories == null ? 0 : categories.hashCode())) * 0x1F;
                List subcategories = this.subcategoryIds;
                return hash1 + (subcategories == null ? 0 : subcategories.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Params(brandIds=");
            // StringBuilder.append(Object) writes the list's toString, or "null" when the list is
            // null.
            builder.append(this.brandIds);
            builder.append(", categoryIds=");
            builder.append(this.categoryIds);
            builder.append(", subcategoryIds=");
            return BundleFactory.finishParams(builder, this.subcategoryIds, ")");
        }
}
