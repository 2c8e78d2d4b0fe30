/*
 * List item of kind FOOTER that carries one LinkV2 for the footer row.
 */
package app.market.brand;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class FooterLinkItem extends BrandItem {
    public final LinkV2 link;

    public FooterLinkItem(LinkV2 linkV2) {
        super(ItemKind.FOOTER);
        this.link = linkV2;
    }
}
