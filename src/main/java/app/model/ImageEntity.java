/*
 * Holds four image strings (default, small, medium, large) as an immutable value. The constructor
 * passes each one to j_2.f under a short label. equals checks the four fields in constructor order
 * through j_2.a and stops at the first mismatch, and hashCode and toString cover the same four
 * fields in that order.
 */
package app.model;

import compat.BundleFactory;

import errors.ErrorHandler;

import format.HashUtils;

import app.kotlin.j_2;

public final class ImageEntity {

    public final String defaultImage;

    public final String largeImage;

    public final String mediumImage;

    public final String smallImage;

    public ImageEntity(String defaultImage, String smallImage, String mediumImage, String largeImage) {
        j_2.f("default", defaultImage);
        j_2.f("small", smallImage);
        j_2.f("medium", mediumImage);
        j_2.f("large", largeImage);
        this.defaultImage = defaultImage;
        this.smallImage = smallImage;
        this.mediumImage = mediumImage;
        this.largeImage = largeImage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageEntity)) {
            return false;
        }
        ImageEntity obj = (ImageEntity) other;
        if (!j_2.a(this.defaultImage, obj.defaultImage)) {
            return false;
        }
        if (!j_2.a(this.smallImage, obj.smallImage)) {
            return false;
        }
        if (!j_2.a(this.mediumImage, obj.mediumImage)) {
            return false;
        }
        if (!j_2.a(this.largeImage, obj.largeImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.defaultImage.hashCode();
        // The running value starts at the default image's hash times 31. It passes through
        // BundleFactory.mixHash once for the small image and once for the medium image, and then
        // the large image's hash is added. Reordering these calls changes every hash, and equals
        // and hashCode must keep covering the same four fields.
        return this.largeImage.hashCode() + BundleFactory.mixHash(BundleFactory.mixHash(hashCode * 31, 31, this.smallImage), 31, this.mediumImage);
    }

    @Override
    public final String toString() {
        // The labels use the constructor's short names (default, small, medium, large) rather than
        // the field names.
        StringBuilder builder = ErrorHandler.startBuilder("ImageEntity(default=", this.defaultImage, ", small=", this.smallImage, ", medium=");
        String medium = this.mediumImage;
        String large = this.largeImage;
        return HashUtils.appendAndBuild(builder, medium, ", large=", large, ")");
    }
}
