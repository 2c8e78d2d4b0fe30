/*
 * Holds the two query values for a brand product request. equality, hashing and text form are all
 * built from those same two fields, so equal parameter sets compare and hash alike.
 */
package app.product.query;

import app.util.concurrent.Support;

import app.kotlin.j_2;

public final class BrandParams {
        public final String brandId;
        public final String pinnedGbIds;
        public BrandParams(String brandId, String pinnedGbIds) {
            super();
            this.brandId = brandId;
            this.pinnedGbIds = pinnedGbIds;
        }


        @Override
        public final boolean equals(Object other) {
                if(this == other) {
                    return true;
                }

                // Anything that is not a BrandParams fails this instanceof test, null included.
                // After that, fields are checked in declaration order and the first mismatch
                // returns false.
                if(!(other instanceof BrandParams)) {
                    return false;
                }

                Object that = other;
                if(!j_2.a(this.brandId, ((BrandParams)that).brandId)) {
                    return false;
                }

                if(!j_2.a(this.pinnedGbIds, ((BrandParams)that).pinnedGbIds)) {
                    return false;
                }

                return true;
        }

        @Override
        public final int hashCode() {
                // brandId must be non-null here, since its hashCode is called directly.
                // pinnedGbIds may be null and then adds 0, so brandId "a" with no pins hashes to
                // 97 × 31 = 3007.
                int hash = this.brandId.hashCode() * 0x1F;
                String pinned = this.pinnedGbIds;
                return hash + (pinned == null ? 0 : pinned.hashCode());
        }

        @Override
        public final String toString() {
            return Support.concatAll("Params(brandId=", this.brandId, ", pinnedGbIds=", this.pinnedGbIds, ")");
        }
}
