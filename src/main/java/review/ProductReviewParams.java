/*
 * Value holder for one product review submission: order and item ids, a rating, a comment, an
 * optional photo file and a flag for whether the photo should be updated. OrderRequestTask type 2
 * turns these fields into multipart parts. Equality and hashing cover all six fields.
 */
package review;

import java.io.File;

import bundles.BundleFactory;
import errors.ErrorHandler;
import hashing.HashUtils;

public final class ProductReviewParams {
    public final String comment;
    public final boolean isNeedToUpdatePhoto;
    public final long itemId;
    public final long orderId;
    /**
     * May be null when no photo is attached; equals, hashCode and the request building each handle
     * that case.
     */
    public final File photoFile;
    public final int rating;

    public ProductReviewParams(long j, long j2, int i, String str, File file, boolean z) {
        xd.j_2.f("comment", str);
        this.orderId = j;
        this.itemId = j2;
        this.rating = i;
        this.comment = str;
        this.photoFile = file;
        this.isNeedToUpdatePhoto = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductReviewParams)) {
            return false;
        }
        ProductReviewParams productReviewParams = (ProductReviewParams) obj;
        return this.orderId == productReviewParams.orderId && this.itemId == productReviewParams.itemId && this.rating == productReviewParams.rating && xd.j_2.a(this.comment, productReviewParams.comment) && xd.j_2.a(this.photoFile, productReviewParams.photoFile) && this.isNeedToUpdatePhoto == productReviewParams.isNeedToUpdatePhoto;
    }

    public final int hashCode() {
        int hashCode = BundleFactory.hashString(HashUtils.hashInt(this.rating, ErrorHandler.hashLong(this.itemId, Long.hashCode(this.orderId) * 31, 31), 31), 31, this.comment);
        File file = this.photoFile;
        // A null photo adds 0. The sum is then multiplied by 31 before the flag's hash is added.
        return Boolean.hashCode(this.isNeedToUpdatePhoto) + ((hashCode + (file == null ? 0 : file.hashCode())) * 31);
    }

    public final String toString() {
        return "Params(orderId=" + this.orderId + ", itemId=" + this.itemId + ", rating=" + this.rating + ", comment=" + this.comment + ", photoFile=" + this.photoFile + ", isNeedToUpdatePhoto=" + this.isNeedToUpdatePhoto + ")";
    }
}
