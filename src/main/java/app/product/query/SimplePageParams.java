/*
 * Carries the brand, category, subcategory and a simplePage number for a simple paged product
 * request. Limit 20 and a null page are treated as fixed values in the hash and text. The three
 * strings may be null, but simplePage is dereferenced in both equals and hashCode, so it must be
 * set.
 */
package app.product.query;

import app.error.ErrorHandler;
import app.hash.HashUtils;

import app.kotlin.j_2;

public final class SimplePageParams {
        public final String brandId;
        public final String category;
        public final String subcategory;
        public final Integer simplePage;
        public SimplePageParams(String brandId, String category, String subcategory, Integer simplePage) {
            super();
            this.brandId = brandId;
            this.category = category;
            this.subcategory = subcategory;
            this.simplePage = simplePage;
        }


        @Override
        public final boolean equals(Object other) {
                if(this == other) {
                    return true;
                }

                if(!(other instanceof SimplePageParams)) {
                    return false;
                }

                // The strings are compared first, in declaration order, and simplePage is compared
                // last.
                if(!j_2.a(this.brandId, ((SimplePageParams)other).brandId)) {
                    return false;
                }

                if(!j_2.a(this.category, ((SimplePageParams)other).category)) {
                    return false;
                }

                if(!j_2.a(this.subcategory, ((SimplePageParams)other).subcategory)) {
                    return false;
                }

                // Integer.equals compares by value, so two separately boxed 300s are equal.
                if(!this.simplePage.equals(((SimplePageParams)other).simplePage)) {
                    return false;
                }

                return true;
        }

        @Override
        public final int hashCode() {
                String brand = this.brandId;
                // Null strings add 0, and each partial sum is multiplied by 31. For brandId "a"
                // with a null category, hash is 97 × 31 = 3007 and hash1 is 3007 × 31 = 93217.
                int hash = (brand == null ? 0 : brand.hashCode()) * 0x1F;
                String categoryValue = this.category;
                int hash1 = (hash + (categoryValue == null ? 0 : categoryValue.hashCode())) * 0x1F;
                String subcategoryValue = this.subcategory;
                // Folds in the fixed limit of 20 and the always-null page
                int hash2 = HashUtils.combineInt(20, (hash1 + (subcategoryValue != null ? subcategoryValue.hashCode() : 0)) * 0x1F, 961);
                // simplePage is added last, without a further multiply. Integer.hashCode returns
                // the value itself, so a simplePage of 3 adds 3.
                return this.simplePage.hashCode() + hash2;
        }

        @Override
        public final String toString() {
            // The output places limit=20 and page=null as constants between subcategory and
            // simplePage, showing the same fixed values that the hash folds in.
            StringBuilder builder = ErrorHandler.startParams("Params(brandId=", this.brandId, ", category=", this.category, ", subcategory=");
            builder.append(this.subcategory);
            builder.append(", limit=20, page=null, simplePage=");
            builder.append(this.simplePage);
            builder.append(")");
            return builder.toString();
        }
}
