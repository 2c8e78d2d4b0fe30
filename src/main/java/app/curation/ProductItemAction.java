/*
 * Zero-argument callback bound to one LargeProductCard and its MarketCurationProductAdapter.
 * Calling a() passes the card to one of the adapter's two button listeners, chosen by action, and
 * returns Unit.
 */
package app.curation;

import app.productcard2.LargeProductCard;
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationProductAdapter;

public final class ProductItemAction implements wd.a_2 {

    // 0 forwards to the add-to-cart listener, anything else to the subscribe listener.
    public final int action;

    public final MarketCurationProductAdapter adapter;

    public final LargeProductCard item;

    public ProductItemAction(MarketCurationProductAdapter marketCurationProductAdapter, LargeProductCard largeProductCard, int action) {
        this.action = action;
        this.adapter = marketCurationProductAdapter;
        this.item = largeProductCard;
    }

    @Override
    public final Object a() {
        int action = this.action;
        LargeProductCard largeProductCard = this.item;
        MarketCurationProductAdapter marketCurationProductAdapter = this.adapter;
        switch (action) {
            case 0:
                xd.j_2.f("this$0", marketCurationProductAdapter);
                xd.j_2.f("$item", largeProductCard);
                // The listener is read from the adapter each time a() runs, not when the action is
                // built. The action therefore uses whichever listener the adapter holds at click
                // time.
                marketCurationProductAdapter.addToCartButtonListener.j(largeProductCard);
                break;
            default:
                xd.j_2.f("this$0", marketCurationProductAdapter);
                xd.j_2.f("$item", largeProductCard);
                // Every action other than 0 lands here, so an unexpected value behaves as a
                // subscribe tap.
                marketCurationProductAdapter.subscribeButtonListener.j(largeProductCard);
                break;
        }
        // Both branches return Unit, so a caller gets nothing back to tell the two outcomes apart.
        return kotlin.Unit.INSTANCE;
    }
}
