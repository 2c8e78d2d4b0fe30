/*
 * Detail-list entry of type SECTION_TITLE, carrying one title string.
 */
package qa.detail;

public final class SectionTitleItem extends BaseDiscussItem
{
   public final String title;

   public SectionTitleItem(String str) {
      super(DetailItemType.SECTION_TITLE);
      this.title= str;
   }


   }
