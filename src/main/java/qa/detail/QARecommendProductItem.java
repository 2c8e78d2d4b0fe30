/*
 * Value for a recommended product: name, link, image, price info, avatar URL and description.
 * Equality, hashing and the string form all cover the six fields.
 */
package qa.detail;

import errors.ErrorHandler;
import hashing.HashUtils;
import helpers.BundleFactory;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

public final class QARecommendProductItem
{
   public final String name;

   public final LinkV2 link;

   public final Image image;

   public final PriceInfo priceInfo;

   public final String avatarUrl;

   public final String description;

   /**
    * Arguments follow field order. str2 is the avatar URL and str3 the description, two strings
    * that are easy to swap.
    */
   public QARecommendProductItem(
      String str,
      LinkV2 linkV2,
      Image image2,
      PriceInfo priceInfo2,
      String str2,
      String str3) {
      this.name= str;
      this.link= linkV2;
      this.image= image2;
      this.priceInfo= priceInfo2;
      this.avatarUrl= str2;
      this.description= str3;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean z2= true;
      if (this == obj) {
         return z2;
      }
      z2= false;
      if (obj instanceof QARecommendProductItem) {
         obj= (QARecommendProductItem) obj;
         // Each field's equals is called directly, so none of the six fields may be null.
         z2= this.name.equals(((QARecommendProductItem) obj).name)
               && this.link.equals(((QARecommendProductItem) obj).link)
               && this.image.equals(((QARecommendProductItem) obj).image)
               && this.priceInfo.equals(((QARecommendProductItem) obj).priceInfo)
               && this.avatarUrl.equals(((QARecommendProductItem) obj).avatarUrl)
               && this.description.equals(((QARecommendProductItem) obj).description);
      }
      return z2;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order, seeded with name's hash times 31 and combined
      // through the ErrorHandler and BundleFactory helpers. description's hash is added last,
      // without a multiply.
      return BundleFactory.addStringHash(
               (this.priceInfo.hashCode()
                  + ErrorHandler
                     .addImageHash(
                        this.image,
                        ErrorHandler.addLinkHash(
                           this.link,
                           this.name.hashCode()
                              * 31,
                           31),
                        31))
                  * 31,
               31,
               this.avatarUrl)
         + this.description
            .hashCode();
   }

   @Override
   public final String toString() {
      // The printed label is QARecommendProductItemEntity rather than the class name, so search
      // logs for that string.
      return HashUtils.closeStringWithField(
         new StringBuilder("QARecommendProductItemEntity(name=").append(this.name).append(", link=").append(this.link).append(", image=").append(this.image).append(", priceInfo=").append(this.priceInfo).append(", avatarUrl="),
         this.avatarUrl,
         ", description=",
         this.description,
         ")");
   }


   }
