/*
 * Describes one product card: id, item type, image, texts, link and rating. It has value equality
 * over all seven fields. equals and hashCode cover the same fields, so equal cards hash alike.
 * toString prints the fields under a Params( prefix.
 */
package push;

import helpers.BundleFactory;
import app.kotlin.j_2;

public final class ProductCard {
    public final String id;
    public final ItemType type;
    public final String imageUrl;
    public final String title;
    public final String description;
    public final String link;
    public final float rating;

    public ProductCard(String id, ItemType type, String imageUrl, String title, String description, String link, float rating) {
        // Only id and imageUrl go through j_2.f; hashCode dereferences id directly, so id must be
        // non-null.
        j_2.f("id", id);
        j_2.f("imageUrl", imageUrl);
        this.id = id;
        this.type = type;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.link = link;
        this.rating = rating;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductCard)) return false;
        ProductCard that = (ProductCard) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // Float.hashCode below, which keeps equals and hashCode consistent.
        return j_2.a(this.id, that.id)
                && this.type == that.type
                && j_2.a(this.imageUrl, that.imageUrl)
                && j_2.a(this.title, that.title)
                && j_2.a(this.description, that.description)
                && j_2.a(this.link, that.link)
                && Float.compare(this.rating, that.rating) == 0;
    }

    @Override
    public int hashCode() {
        // The seed is the type hash (0 for a null type) plus 31 times the id hash, all times 31.
        // Each later field is folded in through BundleFactory.mixString with multiplier 31, in the
        // order imageUrl, title, description, link.
        int h = BundleFactory.mixString(BundleFactory.mixString(BundleFactory.mixString(
                        BundleFactory.mixString(((this.type == null ? 0 : this.type.hashCode()) + (this.id.hashCode() * 31)) * 31, 31, this.imageUrl),
                        31, this.title), 31, this.description),
                31, this.link);
        // Float.hashCode returns the raw float bits, so a rating of 1.0f adds 1065353216.
        return Float.hashCode(this.rating) + h;
    }

    @Override
    public String toString() {
        StringBuilder o10 = new StringBuilder("Params(id=");
        o10.append(this.id);
        o10.append(", type=");
        o10.append(this.type);
        o10.append(", imageUrl=");
        o10.append(this.imageUrl);
        o10.append(", title=");
        o10.append(this.title);
        o10.append(", description=");
        o10.append(this.description);
        o10.append(", link=");
        o10.append(this.link);
        o10.append(", rating=");
        o10.append(this.rating);
        o10.append(")");
        return o10.toString();
    }
}
