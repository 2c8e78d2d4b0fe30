/*
 * One listener class serves three category text views in a ShoppingMallBranchAdapter row. The type
 * given at construction picks which static adapter handler receives the captured adapter and row
 * holder.
 */
package app.blog.click;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchAdapter;

public final class BranchCategoryClickListener implements View.OnClickListener {
    public final /* synthetic */ ShoppingMallBranchAdapter adapter;
    public final /* synthetic */ BaseViewHolder holder;
    /**
     * Fixed for each instance, and used by onClick to choose the handler.
     */
    public final /* synthetic */ int type;

    public /* synthetic */ BranchCategoryClickListener(ShoppingMallBranchAdapter shoppingMallBranchAdapter, BaseViewHolder baseViewHolder, int i) {
        this.type = i;
        this.adapter = shoppingMallBranchAdapter;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 goes to the first handler and type 1 to the second. Any other value, not only 2,
        // goes to the third.
        switch (this.type) {
            case 0:
                ShoppingMallBranchAdapter.onCategoryText1Clicked(this.adapter, this.holder);
                return;
            case 1:
                ShoppingMallBranchAdapter.onCategoryText2Clicked(this.adapter, this.holder);
                return;
            default:
                ShoppingMallBranchAdapter.onCategoryText3Clicked(this.adapter, this.holder);
                return;
        }
    }
}
