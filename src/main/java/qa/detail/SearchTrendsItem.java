/*
 * Detail-list entry of type SEARCH_TRENDS, holding a list of trends.
 */
package qa.detail;

import java.util.List;

public final class SearchTrendsItem extends BaseDiscussItem
{
   public final List trends;

   public SearchTrendsItem(List list) {
      super(DetailItemType.SEARCH_TRENDS);
      this.trends= list;
   }


   }
