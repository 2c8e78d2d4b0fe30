/*
 * One row of the featured-products list: the ranking pair built by toRankedProducts (overall rank
 * and top-rank flag) and the product card to show. equals, hashCode and toString all depend on
 * these two fields only.
 */
package featuredproducts;

import kotlin.Pair;
import app.productcard2.RankingProductHorizontalCard;
import app.kotlin.Intrinsics;

public final class SelectProductEntity {
    public final Pair ranking;
    public final RankingProductHorizontalCard product;

    public SelectProductEntity(Pair pair2, RankingProductHorizontalCard rankingProductHorizontalCard) {
        this.ranking = pair2;
        this.product = rankingProductHorizontalCard;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectProductEntity)) {
            return false;
        }
        SelectProductEntity other = (SelectProductEntity) obj;
        if (!Intrinsics.areEqual(this.ranking, other.ranking)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.product, other.product)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here or this throws NullPointerException. Example: a
        // ranking hash of 2 and a product hash of 5 give 2 * 31 + 5 = 67.
        int result = this.ranking.hashCode() * 31;
        int temp = this.product.hashCode() + result;
        return temp;
    }

    @Override
    public final String toString() {
        return "SelectProductEntity(ranking=" + this.ranking + ", product=" + this.product + ")";
    }
}
