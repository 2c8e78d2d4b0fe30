/*
 * Describes a paged request for products under an L1 path, keyed by page, brand, path and pinned
 * path. The page size is not stored; it is treated as a constant 21 in both the hash and the text
 * form. equals and hashCode cover all four stored fields.
 */
package app.product.query;

import app.hash.HashUtils;
import app.bundle.BundleFactory;

import app.kotlin.j_2;

public final class L1PathParams {
        public final int page;
        public final String brandId;
        public final String l1Path;
        public final String pinnedL1Path;
        public L1PathParams(int page, String brandId, String l1Path, String pinnedL1Path) {
            super();
            this.page = page;
            this.brandId = brandId;
            this.l1Path = l1Path;
            this.pinnedL1Path = pinnedL1Path;
        }


        @Override
        public final boolean equals(Object other) {
                if(this == other) {
                    return true;
                }

                if(!(other instanceof L1PathParams)) {
                    return false;
                }

                // The int page is compared by value first, before any reference field.
                if(this.page != ((L1PathParams)other).page) {
                    return false;
                }

                if(!j_2.a(this.brandId, ((L1PathParams)other).brandId)) {
                    return false;
                }

                if(!j_2.a(this.l1Path, ((L1PathParams)other).l1Path)) {
                    return false;
                }

                if(!j_2.a(this.pinnedL1Path, ((L1PathParams)other).pinnedL1Path)) {
                    return false;
                }

                return true;
        }

        @Override
        public final int hashCode() {
                // The limit is fixed at 21
                int hash = Integer.hashCode(21) * 0x1F;
                // The seed above is 21 × 31 = 651. Page is then passed with that seed and the
                // multiplier 31 to HashUtils.combineInt.
                int hash1 = HashUtils.combineInt(this.page, hash, 0x1F);
                String brand = this.brandId;
                // Each String field may be null and then contributes 0. Every running value is
                // multiplied by 31 before the next field is added, except after the last one.
                int hash2 = (hash1 + (brand == null ? 0 : brand.hashCode())) * 0x1F;
                String path = this.l1Path;
                int hash3 = (hash2 + (path == null ? 0 : path.hashCode())) * 0x1F;
                String pinnedPath = this.pinnedL1Path;
                return hash3 + (pinnedPath == null ? 0 : pinnedPath.hashCode());
        }

        @Override
        public final String toString() {
            // The literal limit=21 is written ahead of page, so the text shows the same fixed size
            // the hash folds in.
            StringBuilder builder = BundleFactory.startParams("Params(limit=21, page=", ", brandId=", this.brandId, this.page, ", l1Path=");
            return HashUtils.appendPairAndClose(builder, this.l1Path, ", pinnedL1Path=", this.pinnedL1Path, ")");
        }
}
