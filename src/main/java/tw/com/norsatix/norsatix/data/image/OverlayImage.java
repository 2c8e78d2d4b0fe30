/*
 * Immutable pairing of a required Image with a required text string, mapped to the JSON keys image
 * and text. equals and hashCode combine both fields, so two overlays match only when their images
 * are equal by Image's own four-URL comparison and their texts are equal.
 */
package tw.com.norsatix.norsatix.data.image;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import link.ImageOverlay;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class OverlayImage implements ImageOverlay {
    public final Image image;
    public final String text;

    public OverlayImage(@Json(name = "image") Image image, @Json(name = "text") String text) {
        super();
        j_2.f("image", image);
        j_2.f("text", text);
        this.image = image;
        this.text = text;
    }

    /**
     * Both values must be supplied, since nothing is carried over from this instance.
     */
    public final OverlayImage copy(@Json(name = "image")Image image, @Json(name = "text")  String text) {
        j_2.f("image", image);
        j_2.f("text", text);
        return new OverlayImage(image, text);
    }

    @Override
    public final int hashCode() {
        // Image's hash is scaled by 31 and then the text hash is added; for example, an image hash
        // of 5 and a text hash of 2 give 157.
        int result = this.image.hashCode() * 31;
        return result + this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "OverlayImage(image=" + image + ", text=" + text + ")";
    }

    @Override
    public final boolean equals(Object o) {
        // Same-reference shortcut; otherwise image is compared first, then text.
        if (this == o) {
            return true;
        } else if (!(o instanceof OverlayImage)) {
            return false;
        } else {
            OverlayImage other = (OverlayImage)o;
            if (!j_2.a(this.image, other.image)) {
                return false;
            } else {
                return j_2.a(this.text, other.text);
            }
        }
    }
}
