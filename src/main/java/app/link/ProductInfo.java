/*
 * Read-only product summary combining id, titles, price, review, image and link models with an
 * integer count and a long start time.
 */
package app.link;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

public interface ProductInfo {
    String getId();
    String getTitle();
    String getSubtitle();
    RichPriceInfo getPrice();
    ReviewInfo getReview();
    Image getImage();
    LinkV2 getLink();
    int getCount();
    long getStartTime();
}
