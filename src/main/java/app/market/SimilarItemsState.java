/*
 * Product-info entry tagged with the SIMILAR_ITEMS section that describes a similar-items block:
 * title, subtitle and url strings, an available flag and the item entity list. Note that the
 * constructor takes available fourth, after the three strings and before the list.
 */
package app.market;

import java.util.List;

public final class SimilarItemsState extends ProdInfoItem {
    public final boolean available;
    public final String title;
    public final String subtitle;
    public final String url;
    public final List itemEntities;

    public SimilarItemsState(String title, String subtitle, String url, boolean available, List itemEntities) {
        super(ProdSection.SIMILAR_ITEMS);
        xd.j_2.f("itemEntities", itemEntities);
        this.available = available;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.itemEntities = itemEntities;
    }
}
