/*
 * Holds one image entry with a fixed id plus a mutable caption, selection flag and image, which
 * start as null, false and null.
 */
package app.article;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

public final class ImageItem {
    public final String id;
    public String text;
    public boolean selected;
    public Image image;

    public ImageItem(String str) {
        j_2.f("id", str);
        this.id = str;
        this.text = null;
        this.selected = false;
        this.image = null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageItem)) {
            return false;
        }
        // Equality depends only on id and text, so two items that differ only in selected or image
        // count as equal.
        ImageItem other = (ImageItem) obj;
        return j_2.a(this.id, other.id) && j_2.a(this.text, other.text);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing uses the same two fields as equals, and a null text adds 0. For example, an id
        // hashing to 5 with no text gives 155.
        int hashCode = this.id.hashCode() * 31;
        String str = this.text;
        return hashCode + (str == null ? 0 : str.hashCode());
    }
}
