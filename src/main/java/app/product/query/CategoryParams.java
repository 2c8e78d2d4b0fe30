/*
 * Carries the brand, category and pinned ids for a category product request. equality, the hash
 * and the text form all use the three fields in declaration order.
 */
package app.product.query;

import app.bundle.BundleFactory;
import app.hash.HashUtils;
import app.error.ErrorHandler;

import app.kotlin.j_2;

public final class CategoryParams {
        public final String brandId;
        public final String category;
        public final String pinnedGbIds;
        public CategoryParams(String brandId, String category, String pinnedGbIds) {
            super();
            this.brandId = brandId;
            this.category = category;
            this.pinnedGbIds = pinnedGbIds;
        }


        @Override
        public final boolean equals(Object other) {
                if(this == other) {
                    return true;
                }

                if(!(other instanceof CategoryParams)) {
                    return false;
                }

                Object that = other;
                // Fields are compared in declaration order, and the first mismatch returns false.
                if(!j_2.a(this.brandId, ((CategoryParams)that).brandId)) {
                    return false;
                }

                if(!j_2.a(this.category, ((CategoryParams)that).category)) {
                    return false;
                }

                if(!j_2.a(this.pinnedGbIds, ((CategoryParams)that).pinnedGbIds)) {
                    return false;
                }

                return true;
        }

        @Override
        public final int hashCode() {
                // brandId is dereferenced directly and so must be non-null. Its hash is scaled by
                // 31, then passed to BundleFactory.combineHash along with the multiplier 31 and
                // category.
                int hash = BundleFactory.combineHash(this.brandId.hashCode() * 0x1F, 0x1F, this.category);
                String pinned = this.pinnedGbIds;
                // The last field is added without a further multiply, and a null pinnedGbIds
                // contributes 0.
                return hash + (pinned == null ? 0 : pinned.hashCode());
        }

        @Override
        public final String toString() {
            // Label strings and field values are passed interleaved in output order, and the
            // closing parenthesis is supplied by the second helper call.
            StringBuilder builder = ErrorHandler.startParams("Params(brandId=", this.brandId, ", category=", this.category, ", pinnedGbIds=");
            return HashUtils.appendAndClose(builder, this.pinnedGbIds, ")");
        }
}
