/*
 * Product-info entry tagged with the BANNER section that holds the banner item list and an
 * expanded flag.
 */
package app.market;

import java.util.List;

public final class BannerState extends ProdInfoItem {
    public final boolean expanded;
    public final List items;

    public BannerState(List items, boolean expanded) {
        super(ProdSection.BANNER);
        this.expanded = expanded;
        this.items = items;
    }
}
