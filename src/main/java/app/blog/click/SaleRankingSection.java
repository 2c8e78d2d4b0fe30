/*
 * Home list section of type SALE_RANKING holding a section name, a see-more URL and the list of
 * ranked items.
 */
package app.blog.click;

import java.util.ArrayList;

public final class SaleRankingSection extends HomeSection {
    public final ArrayList items;
    public final String seeMoreUrl;
    public final String sectionName;

    public SaleRankingSection(String str, String str2, ArrayList arrayList) {
        super(HomeSectionType.SALE_RANKING);
        this.sectionName = str;
        this.seeMoreUrl = str2;
        this.items = arrayList;
    }
}
