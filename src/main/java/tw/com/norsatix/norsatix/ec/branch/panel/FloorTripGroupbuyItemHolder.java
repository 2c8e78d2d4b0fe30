/*
 * Shows one group-buy product card with a cover image, title, description and price, and opens the
 * product link when the card is tapped. The constructor binds the views and styles the
 * original-price text once. bind stores the product that onClick later reads, so bind must run
 * before any tap.
 */
package tw.com.norsatix.norsatix.ec.branch.panel;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.groupbuy.data.GroupBuyProducts;
import tw.com.norsatix.norsatix.image.ImageLoader;
import tw.com.norsatix.norsatix.util.Navigator;

class FloorTripGroupbuyItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.floor_trip_group_buy_item_price_container)
    ViewGroup priceContainer;

    @BindView(R.id.floor_trip_group_buy_item_cover_image)
    ImageView imageCover;

    @BindView(R.id.floor_trip_group_buy_item_title_text)
    TextView textTitle;

    @BindView(R.id.floor_trip_group_buy_item_desc_text)
    TextView textDesc;

    @BindView(R.id.floor_trip_group_buy_item_price_text)
    TextView textPrice;

    @BindView(R.id.floor_trip_group_buy_item_origin_price_text)
    TextView textOriginPrice;

    private GroupBuyProducts product;

    FloorTripGroupbuyItemHolder(View view, String collectionUrl) {
        super(view);
        ButterKnife.bind(this, view);
        // Paint.setFlags replaces the whole flag set, so anti-aliasing is turned back on after the
        // strike-through flag is applied.
        Paint mOriPaint = textOriginPrice.getPaint();
        mOriPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mOriPaint.setAntiAlias(true);
        view.setOnClickListener(this);
    }

    void bind(GroupBuyProducts product, int position) {
        this.product = product;

        ImageLoader.load(product.getImage(), imageCover, false);

        textTitle.setText(product.getTitle());
        textDesc.setText(product.getDesc());

        // An empty or null price hides the whole price block, including the original price.
        if (TextUtils.isEmpty(product.getPrice())) {
            priceContainer.setVisibility(View.GONE);
        } else {
            priceContainer.setVisibility(View.VISIBLE);
            textPrice.setText(textDesc.getContext().getString(R.string.groupbuy_item_price, product.getPrice()));
            // Both prices use the same string resource, so they are shown in one format.
            textOriginPrice.setText(textDesc.getContext().getString(R.string.groupbuy_item_price, product.getOPrice()));
            // A full-price product hides the struck-through price using INVISIBLE, which keeps its
            // space so the layout does not shift.
            if (product.isFullPrice()) {
                textOriginPrice.setVisibility(View.INVISIBLE);
            } else {
                textOriginPrice.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        Navigator.openUrl((FragmentActivity) v.getContext(), product.getUrl(), true);
    }
}
