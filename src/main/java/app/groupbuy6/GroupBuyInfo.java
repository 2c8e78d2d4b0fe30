/*
 * An immutable group-buy product that has an end time and a badge list, exposed through
 * ProductInfo. getStartTime returns endTime, getSubtitle returns the description and getCount
 * returns the sold count. equals, hashCode and toString cover all ten fields, and the adult flag
 * is always written as false.
 */
package app.groupbuy6;

import java.util.List;
import java.util.Objects;

import app.bundle.BundleFactory;
import app.error.ErrorHandler;
import app.hash.HashUtils;
import app.link.ProductInfo;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

public final class GroupBuyInfo implements ProductInfo {
   public final String id;
   public final String title;
   public final String description;
   public final RichPriceInfo priceInfo;
   public final ReviewInfo review;
   public final Image image;
   public final LinkV2 link;
   public final long endTime;
   public final int itemSoldCount;
   public final List badgeList;

   public GroupBuyInfo(String id, String title, String description, LinkV2 link, RichPriceInfo priceInfo, ReviewInfo review, Image image, List badgeList, long endTime, int itemSoldCount) {
      this.id = id;
      this.title = title;
      this.description = description;
      this.priceInfo = priceInfo;
      this.review = review;
      this.image = image;
      this.link = link;
      this.endTime = endTime;
      this.itemSoldCount = itemSoldCount;
      this.badgeList = badgeList;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GroupBuyInfo) {
            GroupBuyInfo info = (GroupBuyInfo)other;
            // id, title, description, priceInfo, image and link are compared null-tolerantly.
            // review and badgeList are dereferenced, so on this object a null in either of them
            // throws NullPointerException.
            if (Objects.equals(this.id, info.id) && Objects.equals(this.title, info.title) && Objects.equals(this.description, info.description) && Objects.equals(this.priceInfo, info.priceInfo) && this.review.equals(info.review) && Objects.equals(this.image, info.image) && Objects.equals(this.link, info.link) && this.endTime == info.endTime && this.itemSoldCount == info.itemSoldCount && this.badgeList.equals(info.badgeList)) {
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
      // Callers that read ProductInfo's start time from this object receive the group-buy end
      // time.
      return this.endTime;
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public int hashCode() {
      // Unlike equals, this dereferences id, priceInfo, review and badgeList, so all four must be
      // non-null. Each field enters the chain with a factor of 31: image, link, endTime, false in
      // the adult position, then itemSoldCount. badgeList's own hash is added last.
      return HashUtils.mixInt(this.itemSoldCount, HashUtils.mixBoolean(ErrorHandler.mixLong(this.endTime, ErrorHandler.mixLink(this.link, ErrorHandler.mixImage(this.image, (this.review.hashCode() + (this.priceInfo.hashCode() + BundleFactory.mixString(BundleFactory.mixString(this.id.hashCode() * 31, 31, this.title), 31, this.description)) * 31) * 31, 31), 31), 31), 31, false), 31) + this.badgeList.hashCode();
   }

   @Override
   public String toString() {
      // The output lists fields in the same order as the hash chain, with isAdult=false inserted
      // before itemSoldCount and badgeList printed through its own toString.
      StringBuilder builder = ErrorHandler.startBuilder("GroupBuyInfo(id=", this.id, ", title=", this.title, ", description=");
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
      builder.append(this.endTime);
      builder.append(", isAdult=");
      builder.append(false);
      builder.append(", itemSoldCount=");
      builder.append(this.itemSoldCount);
      builder.append(", badgeList=");
      builder.append(this.badgeList);
      builder.append(")");
      return builder.toString();
   }
}
