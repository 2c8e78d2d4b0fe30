/*
 * An immutable group-buy card with status: a cover mask, status text, badges and an optional
 * action button, alongside price, image, link and end time. It meets ProductInfo with an empty
 * subtitle, no review and endTime as the start time. equals, hashCode and toString include all
 * eleven fields.
 */
package app.groupbuy6;

import java.util.List;
import java.util.Objects;

import app.bundle.BundleFactory;
import app.error.ErrorHandler;
import app.hash.HashUtils;
import app.link.ProductInfo;

import tw.com.norsatix.norsatix.data.button.ActionButtonInfo;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

public final class StatusGroupBuyCard implements ProductInfo {
   public final String id;
   public final String title;
   public final RichPriceInfo priceInfo;
   public final Image image;
   public final LinkV2 link;
   public final long endTime;
   public final int itemSoldCount;
   public final List badges;
   public final String coverMask;
   public final String statusText;
   public final ActionButtonInfo actionButton;

   public StatusGroupBuyCard(String id, String title, RichPriceInfo priceInfo, Image image, LinkV2 link, long endTime, int itemSoldCount, List badges, String coverMask, String statusText, ActionButtonInfo actionButton) {
      this.id = id;
      this.title = title;
      this.priceInfo = priceInfo;
      this.image = image;
      this.link = link;
      this.endTime = endTime;
      this.itemSoldCount = itemSoldCount;
      this.badges = badges;
      this.coverMask = coverMask;
      this.statusText = statusText;
      this.actionButton = actionButton;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StatusGroupBuyCard) {
            StatusGroupBuyCard card = (StatusGroupBuyCard)other;
            // Only id and actionButton are compared null-tolerantly. On this card, title,
            // priceInfo, image, link, badges, coverMask and statusText must be non-null.
            if (Objects.equals(this.id, card.id) && this.title.equals(card.title) && this.priceInfo.equals(card.priceInfo) && this.image.equals(card.image) && this.link.equals(card.link) && this.endTime == card.endTime && this.itemSoldCount == card.itemSoldCount && this.badges.equals(card.badges) && this.coverMask.equals(card.coverMask) && this.statusText.equals(card.statusText) && Objects.equals(this.actionButton, card.actionButton)) {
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
      // Always null, so code that reads ProductInfo reviews must handle a missing review for this
      // card.
      return null;
   }

   @Override
   public String getSubtitle() {
      // Returns an empty string rather than null.
      return "";
   }

   @Override
   public long getStartTime() {
      return this.endTime;
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public int hashCode() {
      // The empty description and null review fold into the 961 (31 * 31) factors
      int titleHash = BundleFactory.mixString(this.id.hashCode() * 31, 961, this.title);
      int priceHash = this.priceInfo.hashCode();
      // The chain works outward from (priceHash + titleHash) * 961: image, link, endTime, false in
      // the adult position, itemSoldCount, badges, coverMask and statusText. Each step uses a
      // factor of 31, and priceInfo and badges must be non-null.
      int result = BundleFactory.mixString(BundleFactory.mixString(BundleFactory.mixList(HashUtils.mixInt(this.itemSoldCount, HashUtils.mixBoolean(ErrorHandler.mixLong(this.endTime, ErrorHandler.mixLink(this.link, ErrorHandler.mixImage(this.image, (priceHash + titleHash) * 961, 31), 31), 31), 31, false), 31), 31, this.badges), 31, this.coverMask), 31, this.statusText);
      ActionButtonInfo actionButton = this.actionButton;
      int actionHash;
      // A missing action button adds 0, which agrees with equals treating two null buttons as
      // equal.
      if (actionButton == null) {
         actionHash = 0;
      } else {
         actionHash = actionButton.hashCode();
      }

      return result + actionHash;
   }

   @Override
   public String toString() {
      // description= and review=null are literal text, matching the fixed values returned by
      // getSubtitle and getReview.
      StringBuilder builder = ErrorHandler.startBuilder("StatusGroupBuyCard(id=", this.id, ", title=", this.title, ", description=, priceInfo=");
      builder.append(this.priceInfo);
      builder.append(", review=null, image=");
      builder.append(this.image);
      builder.append(", link=");
      builder.append(this.link);
      builder.append(", endTime=");
      builder.append(this.endTime);
      builder.append(", isAdult=");
      builder.append(false);
      builder.append(", itemSoldCount=");
      builder.append(this.itemSoldCount);
      builder.append(", badges=");
      builder.append(this.badges);
      builder.append(", coverMask=");
      builder.append(this.coverMask);
      builder.append(", statusText=");
      builder.append(this.statusText);
      builder.append(", actionButton=");
      builder.append(this.actionButton);
      builder.append(")");
      return builder.toString();
   }
}
