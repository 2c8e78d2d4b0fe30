/*
 * Ranking row holding its position, name, item list and link; only the link is checked, while name
 * and items are kept as given.
 */
package app.marketcategory;

import java.util.ArrayList;

import app.kotlin.Intrinsics;
import app.link.Destination;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class RankingItemsEntity extends MarketCategoryEntity {

    public final String name;
    public final Destination link;
    public final ArrayList items;
    public final int position;

    public RankingItemsEntity(int position, String name, ArrayList items, LinkV2 link) {
        super(CategoryEntityType.RANKING_ITEMS);
        Intrinsics.checkNotNullParameter("link", link);
        this.name = name;
        // Kept as the wider Destination type, which CategoryEntityClickListener hands to the
        // see-more callback in mode 0.
        this.link = link;
        this.items = items;
        this.position = position;
    }
}
