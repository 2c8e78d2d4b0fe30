/*
 * Forwards a click on an adapter row to one of the adapter's three listeners, chosen by the int
 * given at construction. It passes the bound item itself, or a field of it, so the item's concrete
 * type must match the chosen branch or the cast throws ClassCastException.
 */
package app.market.brand;

import android.view.View;

import tw.com.norsatix.norsatix.market.MarketBrandGroupBuyAndProductInfoAdapter;

public final class EntityClickListener implements View.OnClickListener {
    public final int switchingField;
    public final MarketBrandGroupBuyAndProductInfoAdapter adapter;
    public final BrandItem entity;

    public EntityClickListener(MarketBrandGroupBuyAndProductInfoAdapter marketBrandGroupBuyAndProductInfoAdapter, BrandItem brandItem, int i) {
        this.switchingField = i;
        this.adapter = marketBrandGroupBuyAndProductInfoAdapter;
        this.entity = brandItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchingField) {
            case 0: {
                BrandItem brandItem = this.entity;
                // Only the intro item's group-buy card reaches the listener, not the item.
                this.adapter.groupBuyListener.invoke(((IntroItem) brandItem).groupBuyCard);
                return;
            }
            case 1: {
                BrandItem brandItem = this.entity;
                this.adapter.productListener.invoke(brandItem);
                return;
            }
            // Any value other than 0 or 1 treats the item as a FooterLinkItem and passes only its
            // link.
            default: {
                BrandItem brandItem = this.entity;
                this.adapter.footerListener.invoke(((FooterLinkItem) brandItem).link);
                return;
            }
        }
    }
}
