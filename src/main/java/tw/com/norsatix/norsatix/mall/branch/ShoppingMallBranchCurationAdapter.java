/*
 * Lists curation cards (view type 0) with a trailing see-more item (view type 1). bindItem sends a
 * CategoryGridItem to the card and a CategoryGridFooter to the see-more row, and each gets an
 * EntityClickListener2 with case 0 or 1.
 */
package tw.com.norsatix.norsatix.mall.branch;

import android.view.ViewGroup;

import app.blog.click.CategoryGridEntity;
import app.blog.click.CategoryGridFooter;
import app.blog.click.CategoryGridItem;
import app.blog.click.EntityClickListener2;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.NoWhenBranchMatchedException;

import util.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter;
import tw.com.norsatix.norsatix.view.groupbuycard.ShoppingMallBranchCurationCardView;

import app.kotlin.j_2;

public final class ShoppingMallBranchCurationAdapter extends BaseMultiTypeRecyclerAdapter<CategoryGridEntity> {
    /**
     * Passed to each card in bindItem; starts at -1, and a change only reaches cards bound after
     * it.
     */
    public int cardType = -1;

    public ShoppingMallBranchCurationAdapter() {
        super(0);
        addItemType(0, R.layout.shopping_mall_branch_curation_card_item);
        addItemType(1, R.layout.shopping_mall_branch_item_see_more);
    }

    @Override
    public final void bindItem(BaseViewHolder holder, MultiItemEntity entity) {
        CategoryGridEntity entity1 = (CategoryGridEntity) entity;
        j_2.f("entity", entity1);
        if (entity1 instanceof CategoryGridItem) {
            ShoppingMallBranchCurationCardView view = (ShoppingMallBranchCurationCardView) holder.getView(R.id.curationCard);
            view.setType(this.cardType);
            view.setCuration(((CategoryGridItem) entity1).product);
            holder.itemView.setOnClickListener(new EntityClickListener2(entity1, 0));
        } else {
            if (!(entity1 instanceof CategoryGridFooter)) {
                // Any entity that is neither a grid item nor a footer stops binding with this
                // exception.
                throw new NoWhenBranchMatchedException();
            }
            holder.itemView.setOnClickListener(new EntityClickListener2(entity1, 1));
        }
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        if (viewType == 0) {
            ShoppingMallBranchCurationCardView view = (ShoppingMallBranchCurationCardView) holder.getView(R.id.curationCard);
            // The 126 dp image size is set once when the holder is created, not on every bind.
            view.setImageSize(DimensionUtils.dpToPx(126));
        }
        j_2.c(holder);
        return holder;
    }
}
