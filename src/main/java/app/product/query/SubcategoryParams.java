/*
 * Holds the brand, category and subcategory for a subcategory product request. A second
 * constructor can drop the category through a bit mask. equals, hashCode and toString each cover
 * all three fields in declaration order.
 */
package app.product.query;

import app.hash.HashUtils;
import app.error.ErrorHandler;

import app.kotlin.j_2;

public final class SubcategoryParams {
        public final String brandId;
        public final String category;
        public final String subcategory;
        public SubcategoryParams(String brandId, String category, String subcategory) {
            super();
            this.brandId = brandId;
            this.category = category;
            this.subcategory = subcategory;
        }

        // Bit 2 of the mask drops the category; the subcategory is always left null
        public SubcategoryParams(String brandId, String category, int defaultsMask) {
            // For example, brandId "b", category "shoes" and mask 2 give a null category. Mask 0
            // keeps "shoes", and all other bits are ignored.
            this(brandId, (defaultsMask & 2) != 0 ? null : category, null);
        }


        @Override
        public final boolean equals(Object other) {
                if(this == other) {
                    return true;
                }

                if(!(other instanceof SubcategoryParams)) {
                    return false;
                }

                Object that = other;
                // Fields are checked in declaration order, and the first mismatch returns false.
                if(!j_2.a(this.brandId, ((SubcategoryParams)that).brandId)) {
                    return false;
                }

                if(!j_2.a(this.category, ((SubcategoryParams)that).category)) {
                    return false;
                }

                if(!j_2.a(this.subcategory, ((SubcategoryParams)that).subcategory)) {
                    return false;
                }

                return true;
        }

        @Override
        public final int hashCode() {
                // brandId must be non-null, since its hashCode is called directly. category and
                // subcategory add 0 when null, so an instance built with mask 2 hashes to
                // brandId's hash × 31 × 31.
                int hash = this.brandId.hashCode() * 0x1F;
                String categoryValue = this.category;
                int hash1 = (hash + (categoryValue == null ? 0 : categoryValue.hashCode())) * 0x1F;
                String subcategoryValue = this.subcategory;
                return hash1 + (subcategoryValue == null ? 0 : subcategoryValue.hashCode());
        }

        @Override
        public final String toString() {
            // The labels and the first two field values go to ErrorHandler.startParams in output
            // order. HashUtils.appendAndClose then receives the subcategory and the closing
            // parenthesis.
            StringBuilder builder = ErrorHandler.startParams("Params(brandId=", this.brandId, ", category=", this.category, ", subcategory=");
            return HashUtils.appendAndClose(builder, this.subcategory, ")");
        }
}
