/*
 * Holds a brand's image, name, rating, rating count, sales volume and link in final fields. It
 * compares them field by field, hashes them in the same order and prints them as text.
 */
package app.checkout.paymentshipping;

import app.link.ProdImage;
import app.util.BundleFactory;
import app.util.HashUtils;

public final class BrandData {
    public final ProdImage image;
    public final String name;
    public final float rating;
    public final int ratingCount;
    public final int sellVolume;
    public final String url;

    public BrandData(ProdImage prodImage, String str, float f, int i, int i2, String str2) {
        this.image = prodImage;
        this.name = str;
        this.rating = f;
        this.ratingCount = i;
        this.sellVolume = i2;
        this.url = str2;
    }

    /**
     * Two instances are equal only when all six fields match. Rating is compared with
     * Float.compare, so NaN matches NaN while 0.0f and -0.0f differ.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrandData)) {
            return false;
        }
        BrandData brandData = (BrandData) obj;
        if (!xd.j_2.a(this.image, brandData.image)) {
            return false;
        }
        if (!xd.j_2.a(this.name, brandData.name)) {
            return false;
        }
        if (Float.compare(this.rating, brandData.rating) != 0) {
            return false;
        }
        if (this.ratingCount != brandData.ratingCount) {
            return false;
        }
        if (this.sellVolume == brandData.sellVolume && xd.j_2.a(this.url, brandData.url)) {
            return true;
        }
        return false;
    }

    /**
     * Starts from image.hashCode() * 31, feeds name, rating, ratingCount and sellVolume through
     * BundleFactory.combineHash and HashUtils.mixInt with factor 31, then adds url.hashCode().
     * image and url are dereferenced directly, so a null in either throws NullPointerException
     * here.
     */
    public final int hashCode() {
        return this.url.hashCode() + HashUtils.mixInt(this.sellVolume, HashUtils.mixInt(this.ratingCount, (Float.hashCode(this.rating) + BundleFactory.combineHash(this.image.hashCode() * 31, 31, this.name)) * 31, 31), 31);
    }

    public final String toString() {
        return "Data(image=" + this.image + ", name=" + this.name + ", rating=" + this.rating + ", ratingCount=" + this.ratingCount + ", sellVolume=" + this.sellVolume + ", url=" + this.url + ")";
    }
}
