/*
 * Lists group-buy cards of three kinds: a promotion card (type 0), a call-to-action card (type 1)
 * and a see-more footer (type 2). bindItem picks the branch by entity class and sets a click
 * listener for each. onCreateDefViewHolder sets one shared image size on both card types, read
 * from imageSize, which calculateImageSize computes from the adapter's context.
 */
package tw.com.norsatix.norsatix.mall.branch;

import android.content.Context;
import android.view.ViewGroup;

import app.blog.click.CtaItem;
import app.blog.click.FooterItem;
import app.blog.click.GroupBuyClickListener;
import app.blog.click.MultiClickListener;
import app.blog.click.ProductItem;
import app.blog.click.ShoppingMallEntity2;
import app.curation2.ViewHolderFactory;
import app.productcard.BaseGroupBuyView;

import app.groupbuy.CaseLambda;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import sizing.ColorStateUtil;

import jd.j_2;

import kotlin.NoWhenBranchMatchedException;

import util.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter;
import tw.com.norsatix.norsatix.view.groupbuycard.CtaGroupBuyCardView;
import tw.com.norsatix.norsatix.view.groupbuycard.PromotionTextGroupBuyCardView;

public final class ShoppingMallBranchGroupBuyAdapter extends BaseMultiTypeRecyclerAdapter<ShoppingMallEntity2> {
    /**
     * Public and settable from outside; the code shown here never reads it.
     */
    public String selectedGroupBuyId;
    /**
     * Held by the adapter; the card listeners receive the adapter itself.
     */
    public final CaseLambda clickHandler;
    public final j_2 imageSize;

    public ShoppingMallBranchGroupBuyAdapter(CaseLambda clickHandler) {
        super(0);
        this.clickHandler = clickHandler;
        addItemType(0, R.layout.shopping_mall_branch_group_buy_card_item);
        addItemType(1, R.layout.shopping_mall_branch_cta_group_buy_card_item);
        addItemType(2, R.layout.shopping_mall_branch_item_see_more);
        // ViewHolderFactory case 14 takes this adapter, and the imageSize value is read through
        // it.
        ViewHolderFactory factory = new ViewHolderFactory(14, this);
        this.imageSize = new j_2(factory);
    }

    /**
     * Reads mContext, so it only works once the adapter has a context. It asks ColorStateUtil for
     * an item size from 10 dp left and right padding, 8 dp top padding and a 2.12 factor.
     */
    public static int calculateImageSize(ShoppingMallBranchGroupBuyAdapter adapter) {
        Context mContext = adapter.mContext;
        xd.j_2.e("mContext", mContext);
        int leftPadding = DimensionUtils.dpToPx(10);
        int rightPadding = DimensionUtils.dpToPx(10);
        int paddingTop = DimensionUtils.dpToPx(8);
        return ColorStateUtil.computeItemSize(mContext, leftPadding, rightPadding, paddingTop, 2.12F);
    }

    @Override
    public final void bindItem(BaseViewHolder holder, MultiItemEntity entity) {
        ShoppingMallEntity2 entity1 = (ShoppingMallEntity2) entity;
        xd.j_2.f("entity", entity1);
        if (entity1 instanceof ProductItem) {
            PromotionTextGroupBuyCardView view = (PromotionTextGroupBuyCardView) holder.getView(R.id.groupBuyCard);
            ProductItem product = (ProductItem) entity1;
            view.setGroupBuyInfo(product.item);
            // Product and CTA cards both use GroupBuyClickListener with the adapter, differing by
            // case 0 or 1.
            holder.itemView.setOnClickListener(new GroupBuyClickListener(this, entity1, 0));
        } else if (entity1 instanceof CtaItem) {
            CtaGroupBuyCardView ctaView = (CtaGroupBuyCardView) holder.getView(R.id.groupBuyCard);
            CtaItem cta = (CtaItem) entity1;
            ctaView.setGroupBuyInfo(cta.cta);
            holder.itemView.setOnClickListener(new GroupBuyClickListener(this, entity1, 1));
        } else {
            if (!(entity1 instanceof FooterItem)) {
                throw new NoWhenBranchMatchedException();
            }
            // The footer listener gets only the entity, not the adapter, with MultiClickListener
            // case 2.
            holder.itemView.setOnClickListener(new MultiClickListener(2, entity1));
        }
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // Both card types share this one value; the footer type 2 gets no image size.
        j_2 imageSizeLazy = this.imageSize;
        if (viewType == 0) {
            BaseGroupBuyView view = (BaseGroupBuyView) holder.getView(R.id.groupBuyCard);
            view.setImageSize(((Number) imageSizeLazy.getValue()).intValue());
        } else if (viewType == 1) {
            BaseGroupBuyView view = (BaseGroupBuyView) holder.getView(R.id.groupBuyCard);
            view.setImageSize(((Number) imageSizeLazy.getValue()).intValue());
        }
        xd.j_2.c(holder);
        return holder;
    }
}
