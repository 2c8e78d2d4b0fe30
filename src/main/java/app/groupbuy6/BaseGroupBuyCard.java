package app.groupbuy6;

import java.util.Objects;

import app.bundle.BundleFactory;
import app.error.ErrorHandler;
import app.hash.HashUtils;
import app.link.ProductInfo;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

/**
 * Group-buy product card with no end time, badges or adult flag. getStartTime (the ProductInfo time) always returns 0.
 */
public final class BaseGroupBuyCard implements ProductInfo {
   public final String id;
   public final String title;
   public final String description;
   public final RichPriceInfo priceInfo;
   public final ReviewInfo review;
   public final Image image;
   public final LinkV2 link;
   public final int itemSoldCount;

   public BaseGroupBuyCard(String id, String title, String description, LinkV2 link, RichPriceInfo priceInfo, ReviewInfo review, Image image, int itemSoldCount) {
      this.id = id;
      this.title = title;
      this.description = description;
      this.priceInfo = priceInfo;
      this.review = review;
      this.image = image;
      this.link = link;
      this.itemSoldCount = itemSoldCount;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BaseGroupBuyCard) {
            BaseGroupBuyCard card = (BaseGroupBuyCard)other;
            // id, title and description are compared with equals, so on this card they must be
            // non-null or a NullPointerException is thrown. priceInfo, review, image and link may
            // be null on either side.
            if (this.id.equals(card.id) && this.title.equals(card.title) && this.description.equals(card.description) && Objects.equals(this.priceInfo, card.priceInfo) && Objects.equals(this.review, card.review) && Objects.equals(this.image, card.image) && Objects.equals(this.link, card.link) && this.itemSoldCount == card.itemSoldCount) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int getCount() {
      return this.itemSoldCount;
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public Image getImage() {
      return this.image;
   }

   @Override
   public LinkV2 getLink() {
      return this.link;
   }

   @Override
   public RichPriceInfo getPrice() {
      return this.priceInfo;
   }

   @Override
   public ReviewInfo getReview() {
      return this.review;
   }

   @Override
   public String getSubtitle() {
      return this.description;
   }

   @Override
   public long getStartTime() {
      return 0L;
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public int hashCode() {
      // The hash starts from the id, title and description, multiplying by 31 at each step. A null
      // priceInfo or review counts as 0.
      int textHash = BundleFactory.mixString(BundleFactory.mixString(this.id.hashCode() * 31, 31, this.title), 31, this.description);
      RichPriceInfo priceInfo = this.priceInfo;
      int reviewHash = 0;
      int priceHash;
      if (priceInfo == null) {
         priceHash = 0;
      } else {
         priceHash = priceInfo.hashCode();
      }

      int result = (textHash + priceHash) * 31;
      ReviewInfo review = this.review;
      if (review != null) {
         reviewHash = review.hashCode();
      }

      // The chain continues with image, link, the constant 0L in the end-time position and false
      // in the adult position. itemSoldCount's hash is added last, without a further multiply.
      return Integer.hashCode(this.itemSoldCount) + HashUtils.mixBoolean(ErrorHandler.mixLong(0L, ErrorHandler.mixLink(this.link, ErrorHandler.mixImage(this.image, (result + reviewHash) * 31, 31), 31), 31), 31, false);
   }

   @Override
   public String toString() {
      // startBuilder receives the prefix, id, title and the description label. The remaining
      // fields follow in order, with endTime and isAdult written as the literals 0 and false.
      StringBuilder builder = ErrorHandler.startBuilder("BaseGroupBuyCard(id=", this.id, ", title=", this.title, ", description=");
      builder.append(this.description);
      builder.append(", priceInfo=");
      builder.append(this.priceInfo);
      builder.append(", review=");
      builder.append(this.review);
      builder.append(", image=");
      builder.append(this.image);
      builder.append(", link=");
      builder.append(this.link);
      builder.append(", endTime=");
      builder.append(0L);
      builder.append(", isAdult=");
      builder.append(false);
      builder.append(", itemSoldCount=");
      builder.append(this.itemSoldCount);
      builder.append(")");
      return builder.toString();
   }
}
