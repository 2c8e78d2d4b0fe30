/*
 * Lists sale-ranking product cards (type 0) followed by a see-more footer (type 1). The
 * constructor keeps a coroutine scope that every created product card receives. bindItem sets the
 * product or leaves the footer alone by entity class, and each gets an EntityClickListener with
 * case 0 or 1.
 */
package tw.com.norsatix.norsatix.mall.branch;

import android.view.ViewGroup;

import androidx.lifecycle.t_2;

import app.blog.click.CategoryFooterSection;
import app.blog.click.CategoryIndexEntity;
import app.blog.click.CategoryItemSection;
import app.blog.click.EntityClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.NoWhenBranchMatchedException;

import app.productcard2.AbstractProductCardView;

import util.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter;
import tw.com.norsatix.norsatix.view.productcard.ShoppingMallBranchSaleRankingProductCardView;

import app.kotlin.j_2;

public final class ShoppingMallBranchSaleRankingAdapter extends BaseMultiTypeRecyclerAdapter<CategoryIndexEntity> {
    /**
     * Given to each product card at holder creation, so all cards from this adapter share one
     * scope.
     */
    public final CoroutineScope coroutineScope;

    /**
     * The argument is a t_2 but is stored as a CoroutineScope, so t_2 must be assignable to that
     * type.
     */
    public ShoppingMallBranchSaleRankingAdapter(t_2 coroutineScope) {
        super(0);
        j_2.f("coroutineScope", coroutineScope);
        this.coroutineScope = coroutineScope;
        addItemType(0, R.layout.shopping_mall_branch_sale_ranking_product_card_item);
        addItemType(1, R.layout.shopping_mall_branch_item_see_more);
    }

    @Override
    public final void bindItem(BaseViewHolder holder, MultiItemEntity entity) {
        CategoryIndexEntity entity1 = (CategoryIndexEntity) entity;
        j_2.f("entity", entity1);
        if (entity1 instanceof CategoryItemSection) {
            ShoppingMallBranchSaleRankingProductCardView view = (ShoppingMallBranchSaleRankingProductCardView) holder.getView(R.id.productCard);
            view.setProduct(((CategoryItemSection) entity1).item);
            holder.itemView.setOnClickListener(new EntityClickListener(entity1, 0));
        } else {
            if (!(entity1 instanceof CategoryFooterSection)) {
                // Entities of any other class stop binding here.
                throw new NoWhenBranchMatchedException();
            }
            holder.itemView.setOnClickListener(new EntityClickListener(entity1, 1));
        }
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        if (viewType == 0) {
            // The card is set up through its AbstractProductCardView type, which provides the
            // scope and image-size setters.
            AbstractProductCardView rankingView = (ShoppingMallBranchSaleRankingProductCardView) holder.getView(R.id.productCard);
            rankingView.setCoroutineScope(this.coroutineScope);
            // 124 dp, just below the 126 dp the curation cards use, is set once per created
            // holder.
            rankingView.setImageSize(DimensionUtils.dpToPx(124));
        }
        j_2.c(holder);
        return holder;
    }
}
