/*
 * Detail-list entry of type SHOPPING_GUIDE, carrying a guide's image, title, summary, image URL,
 * count and link.
 */
package qa.detail;

import app.link.Destination;
import app.link.ProdImage;

public final class ShoppingGuideItem extends BaseDiscussItem
{
   public final ProdImage guide;

   public final int guideCount;

   public final Destination guideLink;

   public final String guideImageUrl;

   public final String guideSummary;

   public final String guideTitle;

   /**
    * Argument order is image, title, summary, image URL, count, link. The three adjacent strings
    * are easy to swap.
    */
   public ShoppingGuideItem(
      ProdImage image,
      String str,
      String str2,
      String str3,
      int i,
      Destination destination) {
      super(DetailItemType.SHOPPING_GUIDE);
      this.guide= image;
      this.guideTitle= str;
      this.guideSummary= str2;
      this.guideImageUrl= str3;
      this.guideCount= i;
      this.guideLink= destination;
   }


   }
