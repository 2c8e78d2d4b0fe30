/*
 * Zero-argument callback tying one MediumProductCard to its MarketCurationRecommendationAdapter.
 * It is built the same way as ProductItemAction, but serves the recommendation row. Calling a()
 * passes the card to the adapter's add-to-cart or subscribe listener, chosen by action, and
 * returns Unit.
 */
package app.curation;

import app.productcard2.MediumProductCard;
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationRecommendationAdapter;

public final class RecommendationItemAction implements wd.a_2 {

    // 0 forwards to the add-to-cart listener, anything else to the subscribe listener.
    public final int action;

    public final MarketCurationRecommendationAdapter adapter;

    public final MediumProductCard item;

    public RecommendationItemAction(MarketCurationRecommendationAdapter marketCurationRecommendationAdapter, MediumProductCard mediumProductCard, int action) {
        this.action = action;
        this.adapter = marketCurationRecommendationAdapter;
        this.item = mediumProductCard;
    }

    @Override
    public final Object a() {
        int action = this.action;
        MediumProductCard mediumProductCard = this.item;
        MarketCurationRecommendationAdapter marketCurationRecommendationAdapter = this.adapter;
        switch (action) {
            case 0:
                xd.j_2.f("this$0", marketCurationRecommendationAdapter);
                xd.j_2.f("$item", mediumProductCard);
                // The listener field is read at call time, so the adapter's current listener
                // receives the card even if the action was created earlier.
                marketCurationRecommendationAdapter.addToCartButtonListener.j(mediumProductCard);
                break;
            default:
                xd.j_2.f("this$0", marketCurationRecommendationAdapter);
                xd.j_2.f("$item", mediumProductCard);
                // Any action value except 0, including negative ones, takes this subscribe path.
                marketCurationRecommendationAdapter.subscribeButtonListener.j(mediumProductCard);
                break;
        }
        // Unit is returned in both cases, so callers cannot tell which listener was invoked.
        return kotlin.Unit.INSTANCE;
    }
}
