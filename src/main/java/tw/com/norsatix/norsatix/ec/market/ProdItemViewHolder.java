/*
 * Shows one product cell with an image, a title, the current price, a struck-through original
 * price, a sold-out label and badges, and opens the product's URL when tapped. bind fills the
 * views from a SimpleProd and stores it for onClick, so bind must run before a tap can be handled.
 * Each bind chooses the adult mask, the price format and the sold-out label from the product's
 * fields. The original price's visibility changes only when showOriginalPrice is on.
 */
package tw.com.norsatix.norsatix.ec.market;

import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Map;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.state.AdultMode;
import tw.com.norsatix.norsatix.ec.badge.BadgeViewHolder;
import tw.com.norsatix.norsatix.ec.groupbuy.data.prod.SimpleProd;
import tw.com.norsatix.norsatix.image.ImageLoader;
import tw.com.norsatix.norsatix.util.InstallmentTagHelper;
import tw.com.norsatix.norsatix.util.Navigator;

public class ProdItemViewHolder extends BadgeViewHolder {

    @BindView(R.id.tv_title) TextView title;
    @BindView(R.id.iv_item) ImageView image;

    @BindView(R.id.tv_oprice) TextView oPrice;
    @BindView(R.id.tv_price) TextView price;

    @BindView(R.id.text_sold_out) TextView textSoldOut;

    @Nullable @BindView(R.id.layout_adult_mask) ConstraintLayout layoutAdultMask;

    private SimpleProd prod;
    private boolean showOriginalPrice = true;

    public ProdItemViewHolder(View itemView) {
        super(itemView);

        itemView.setOnClickListener(this);
        ButterKnife.bind(this, itemView);

        // setFlags replaces all paint flags with strike-through, which clears anti-aliasing, so
        // the next step switches it back on.
        Paint paint = oPrice.getPaint();
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        paint.setAntiAlias(true);
    }

    /**
     * 設定是否要顯示原價
     * @param showOriginalPrice 是否顯示原價
     */
    public ProdItemViewHolder setShowOriginalPrice(boolean showOriginalPrice) {
        this.showOriginalPrice = showOriginalPrice;
        return this;
    }

    public void bind(SimpleProd prod) {
        this.prod = prod;
        Resources res = image.getResources();

        if (layoutAdultMask != null) {
            // When the mask covers an adult product outside adult mode, no image is loaded. A
            // layout without the mask always loads the image.
            if (prod.isAdult() && !AdultMode.getEnabled()) {
                layoutAdultMask.setVisibility(View.VISIBLE);
            } else {
                layoutAdultMask.setVisibility(View.GONE);
                ImageLoader.load(prod.getImage(), image, true);
            }
        } else {
            ImageLoader.load(prod.getImage(), image, true);
        }
        title.setText(prod.getTitle());

        // Group-buy and market-event links use the groupbuy_item_price format for both prices, and
        // other products use groupbuy_price.
        if (prod.isGroupBuy() || prod.isMarketEvent()) {
            InstallmentTagHelper.setPriceText(res, price, prod.getPrice(), R.string.groupbuy_item_price);
            InstallmentTagHelper.setPriceText(res, oPrice, prod.getOriginalPrice(), R.string.groupbuy_item_price);
        } else {
            InstallmentTagHelper.setPriceText(res, price, prod.getPrice(), R.string.groupbuy_price);
            InstallmentTagHelper.setPriceText(res, oPrice, prod.getOriginalPrice(), R.string.groupbuy_price);
        }

        // With showOriginalPrice off, the original price keeps whatever visibility the layout or
        // an earlier bind gave it. INVISIBLE keeps its space, so the row does not shift.
        if (showOriginalPrice) {
            if (prod.hasNoDiscount()) {
                oPrice.setVisibility(View.INVISIBLE);
            } else {
                oPrice.setVisibility(View.VISIBLE);
            }
        }

        if ("sold_out".equals(prod.getStatus())) {
            textSoldOut.setVisibility(View.VISIBLE);
        } else {
            textSoldOut.setVisibility(View.GONE);
        }

        bindBadges(prod.getProdBadges());
    }

    @Override
    public void onClick(View v) {
        Navigator.openUrl(((FragmentActivity) title.getContext()), this.prod.getUrl(), true);

        if (trackingEvent != null) {
            // The click adds the url and title to the event's parameter map before sending it with
            // the view's context.
            Map<String, Object> trackingData = trackingEvent.getParams();
            trackingData.put("url", this.prod.getUrl());
            trackingData.put("title", this.prod.getTitle());
            trackingEvent.send(title.getContext(), trackingData);
        }
    }
}
