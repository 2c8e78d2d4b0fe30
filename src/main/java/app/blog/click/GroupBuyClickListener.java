/*
 * Click listener for shopping mall group-buy rows. It passes the clicked card and the adapter's
 * selectedGroupBuyId to the adapter's clickHandler. The position field decides how the entity is
 * unwrapped: 0 reads it as a ProductItem, and any other value reads it as a CtaItem.
 */
package app.blog.click;

import android.view.View;

import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchGroupBuyAdapter;

public final class GroupBuyClickListener implements View.OnClickListener {
    public final /* synthetic */ ShoppingMallBranchGroupBuyAdapter adapter;
    public final /* synthetic */ ShoppingMallEntity2 entity;
    /**
     * Despite its name, this selects a mode rather than a list index. A mode that does not match
     * the entity's class makes the cast in onClick throw ClassCastException.
     */
    public final /* synthetic */ int position;

    public /* synthetic */ GroupBuyClickListener(ShoppingMallBranchGroupBuyAdapter shoppingMallBranchGroupBuyAdapter, ShoppingMallEntity2 shoppingMallEntity2, int i) {
        this.position = i;
        this.adapter = shoppingMallBranchGroupBuyAdapter;
        this.entity = shoppingMallEntity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                ShoppingMallEntity2 shoppingMallEntity2 = this.entity;
                xd.j_2.f("$entity", shoppingMallEntity2);
                ShoppingMallBranchGroupBuyAdapter shoppingMallBranchGroupBuyAdapter = this.adapter;
                // selectedGroupBuyId is read at click time. If the selection changes after the
                // listener is created, the current value is still the one sent.
                shoppingMallBranchGroupBuyAdapter.clickHandler.handleClick(shoppingMallBranchGroupBuyAdapter.selectedGroupBuyId, ((ProductItem) shoppingMallEntity2).item);
                return;
            default:
                ShoppingMallEntity2 shoppingMallEntity22 = this.entity;
                xd.j_2.f("$entity", shoppingMallEntity22);
                ShoppingMallBranchGroupBuyAdapter shoppingMallBranchGroupBuyAdapter2 = this.adapter;
                shoppingMallBranchGroupBuyAdapter2.clickHandler.handleClick(shoppingMallBranchGroupBuyAdapter2.selectedGroupBuyId, ((CtaItem) shoppingMallEntity22).cta);
                return;
        }
    }
}
