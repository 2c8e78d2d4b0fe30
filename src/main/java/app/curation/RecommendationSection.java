/*
 * Curation list row of type RECOMMENDATION holding a title and an item list; the list is stored as
 * given, not copied.
 */
package app.curation;

import java.util.ArrayList;

public final class RecommendationSection extends CurationItem {

    public final String title;

    public final ArrayList items;

    public RecommendationSection(String str, ArrayList arrayList) {
        super(MarketSectionType.RECOMMENDATION);
        this.title = str;
        this.items = arrayList;
    }
}
