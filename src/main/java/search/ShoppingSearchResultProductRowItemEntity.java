/*
 * Value for one product card in a search result row, together with its query id and its position.
 * Two entries are equal only when the product, the query id and the position all match. hashCode
 * combines the same three fields, so equal entries produce the same hash.
 */
package search;

import app.productcard2.LargeProductCard;

public final class ShoppingSearchResultProductRowItemEntity {
    public final LargeProductCard product;

    public final String queryId;

    public final int position;

    public ShoppingSearchResultProductRowItemEntity(LargeProductCard product, String queryId, int position) {
        this.product = product;
        this.queryId = queryId;
        this.position = position;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingSearchResultProductRowItemEntity)) {
            return false;
        }
        ShoppingSearchResultProductRowItemEntity other = (ShoppingSearchResultProductRowItemEntity) obj;
        if (!xd.j_2.a(this.product, other.product)) {
            return false;
        }
        if (xd.j_2.a(this.queryId, other.queryId)) {
            return this.position == other.position;
        }
        return false;
    }

    public final int hashCode() {
        // The product hash times 31 and the query id are combined by
        // DataClassOutlines.addStringHash, and then the position is added; Integer.hashCode of a
        // position is the position itself.
        return Integer.hashCode(this.position) + f2.DataClassOutlines.addStringHash(this.product.hashCode() * 31, 31, this.queryId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShoppingSearchResultProductRowItemEntity(product=");
        sb.append(this.product);
        sb.append(", queryId=");
        sb.append(this.queryId);
        sb.append(", position=");
        return sb.append(this.position).append(")").toString();
    }
}
