/*
 * Immutable record of one product badge: seven strings set once in the constructor, with productId
 * linking the badge to its product and the rest giving its colors, label text, icon and type.
 */
package app.groupbuy4;

import app.kotlin.j_2;

/**
 * One badge row for a product, stored in GroupBuyProductBadgeEntity.
 */
public final class ProductBadgeEntity {
    public final String productId;
    public final String backgroundColor;
    public final String borderColor;
    public final String textColor;
    public final String text;
    public final String icon;
    public final String type;

    public ProductBadgeEntity(String productId, String backgroundColor, String borderColor, String textColor, String text, String icon, String type) {
        // Each of the seven arguments goes to j_2.f with its own parameter name before any field
        // is assigned.
        j_2.f("productId", productId);
        j_2.f("backgroundColor", backgroundColor);
        j_2.f("borderColor", borderColor);
        j_2.f("textColor", textColor);
        j_2.f("text", text);
        j_2.f("icon", icon);
        j_2.f("type", type);
        this.productId = productId;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.text = text;
        this.icon = icon;
        this.type = type;
    }
}
