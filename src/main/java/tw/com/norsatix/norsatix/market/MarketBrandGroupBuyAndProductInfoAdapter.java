/*
 * Shows a brand's group-buy intro, its recommended products and a footer link as one list with
 * three row layouts. bindItem picks the branch by the item's concrete subtype. Intro rows load the
 * group-buy card image, product rows load the product image and format the price, and footer rows
 * only get a click handler. Every click goes through an EntityClickListener built with this
 * adapter, the item and a tag of 0, 1 or 2. That tag matches the row's layout key.
 */
package tw.com.norsatix.norsatix.market;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import image.ImageLoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.NoWhenBranchMatchedException;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.market.MarketBrandRecommendedItem;
import tw.com.norsatix.norsatix.data.product.PriceInfo;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter;

import app.market.brand.BrandItem;
import app.market.brand.EntityClickListener;
import app.market.brand.FooterLinkItem;
import app.market.brand.IntroItem;
import app.market.brand.MarketBrandCallback;
import app.market.brand.ProductItem;

import app.kotlin.j_2;

public final class MarketBrandGroupBuyAndProductInfoAdapter extends BaseMultiTypeRecyclerAdapter<BrandItem> {
    /**
     * The footer, group-buy and product callbacks are stored for the EntityClickListener objects
     * that bindItem creates, which are each given this adapter.
     */
    public final MarketBrandCallback footerListener;
    public final MarketBrandCallback groupBuyListener;
    public final MarketBrandCallback productListener;

    public MarketBrandGroupBuyAndProductInfoAdapter(MarketBrandCallback groupBuyListener, MarketBrandCallback productListener, MarketBrandCallback footerListener) {
        super(0);
        this.groupBuyListener = groupBuyListener;
        this.productListener = productListener;
        this.footerListener = footerListener;
        // Keys 0, 1 and 2 pick the intro, product and footer layouts; an item whose item type is
        // not one of these keys has no layout registered here.
        addItemType(0, R.layout.market_item_brand_group_buy_new_info_item);
        addItemType(1, R.layout.market_item_brand_group_buy_new_info_product_item);
        addItemType(2, R.layout.market_item_brand_group_buy_new_info_footer_item);
    }

    @Override
    public final void bindItem(BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        j_2.f("entity", (BrandItem) multiItemEntity);
        // The context comes from the row's own view and is used for image loading and for
        // formatting the price string.
        Context context = holder.itemView.getContext();
        if (multiItemEntity instanceof IntroItem) {
            ImageView imageView = (ImageView) holder.getView(tw.com.norsatix.norsatix.R.id.groupBuyImage);
            j_2.c(context);
            Image groupBuyImage = ((IntroItem) multiItemEntity).groupBuyCard.image;
            j_2.c(imageView);
            // Intro rows show the image of the group-buy card held by the IntroItem.
            ImageLoader.loadImage(context, groupBuyImage, imageView, 0, 120);
            // Tag 0 marks an intro click; the listener is replaced on every bind, so a recycled
            // row always reports the item it now shows.
            imageView.setOnClickListener(new EntityClickListener(this, (BrandItem) multiItemEntity, 0));
            return;
        }
        if (multiItemEntity instanceof ProductItem) {
            ImageView productImageView = (ImageView) holder.getView(tw.com.norsatix.norsatix.R.id.productImage);
            j_2.c(context);
            // Both the image and the price below come from this MarketBrandRecommendedItem.
            MarketBrandRecommendedItem recommendedItem = ((ProductItem) multiItemEntity).recommendedItem;
            Image image = recommendedItem.image;
            j_2.c(image);
            j_2.c(productImageView);
            ImageLoader.loadImage(context, image, productImageView, 0, 120);
            // Tag 1 marks a product click; only the image is clickable in product rows, while the
            // whole row is clickable in footer rows.
            productImageView.setOnClickListener(new EntityClickListener(this, (BrandItem) multiItemEntity, 1));
            TextView textView = (TextView) holder.getView(tw.com.norsatix.norsatix.R.id.priceText);
            PriceInfo priceInfo = recommendedItem.price;
            // When the item has no PriceInfo, null is passed as the format argument to item_price
            // rather than skipping the text.
            textView.setText(context.getString(tw.com.norsatix.norsatix.R.string.item_price, priceInfo != null ? priceInfo.getPrice() : null));
            return;
        }
        if (multiItemEntity instanceof FooterLinkItem) {
            // Footer rows bind no data; the whole row view gets a click handler with tag 2.
            holder.itemView.setOnClickListener(new EntityClickListener(this, (BrandItem) multiItemEntity, 2));
        } else {
            // Any BrandItem that is not an intro, product or footer item throws here, so a new
            // subtype needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
    }
}
