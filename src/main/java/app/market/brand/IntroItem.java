/*
 * List item of kind INTRO holding one group-buy card, which a click passes to the adapter's
 * group-buy listener.
 */
package app.market.brand;

import tw.com.norsatix.norsatix.data.groupbuy.MarketGroupBuyInfoCard;

public final class IntroItem extends BrandItem {
    public final MarketGroupBuyInfoCard groupBuyCard;

    public IntroItem(MarketGroupBuyInfoCard card) {
        super(ItemKind.INTRO);
        this.groupBuyCard = card;
    }
}
