/*
 * A PROMOTION item that stores nine display values exactly as given. Only content and image are
 * null-checked at construction; the other references are kept without checks. The image argument,
 * declared as Image, is kept in a field typed ProdImage.
 */
package qa.detail;

import app.kotlin.Intrinsics;

import app.link.ProdImage;

import tw.com.norsatix.norsatix.data.image.Image;

public final class PromotionItem2 extends BaseDiscussItem {
    public final String title;
    public final String subtitle;
    public final String content;
    public final ProdImage image;
    public final ProdImage badge;
    public final String linkUrl;
    public final String buttonText;
    public final String description;
    public final boolean highlighted;

    public PromotionItem2(String title, String subtitle, String content, Image image, ProdImage badge, String linkUrl, String buttonText, String description, boolean highlighted) {
        super(DetailItemType.PROMOTION);
        Intrinsics.checkNotNullParameter("content", content);
        Intrinsics.checkNotNullParameter("image", image);
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.image = image;
        this.badge = badge;
        this.linkUrl = linkUrl;
        this.buttonText = buttonText;
        this.description = description;
        this.highlighted = highlighted;
    }
}
