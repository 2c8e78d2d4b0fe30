/*
 * Pairs an ImageEntity with a text string as an immutable value. equals compares image and then
 * text through j_2.a.
 */
package app.model;

import app.kotlin.j_2;

public final class OverlayImageEntity {

    public final ImageEntity image;

    public final String text;

    /**
     * Only text goes through j_2.f. image is stored as given and may be null, which hashCode and
     * toString both handle.
     */
    public OverlayImageEntity(ImageEntity image, String text) {
        j_2.f("text", text);
        this.image = image;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlayImageEntity)) {
            return false;
        }
        OverlayImageEntity obj = (OverlayImageEntity) other;
        if (!j_2.a(this.image, obj.image)) {
            return false;
        }
        if (!j_2.a(this.text, obj.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null image contributes 0, so the hash is then just the text hash.
        return this.text.hashCode() + ((this.image == null ? 0 : this.image.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // String concatenation prints a null image as "null".
        return "OverlayImageEntity(image=" + this.image + ", text=" + this.text + ")";
    }
}
