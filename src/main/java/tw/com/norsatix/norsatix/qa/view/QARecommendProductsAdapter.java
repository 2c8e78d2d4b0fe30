/*
 * Binds recommended product items into rows of the qa_recommend_product layout, filling in the
 * product image, a price sized to 12sp, the name, an avatar and the description. Each row gets one
 * click listener when its holder is created, not on every bind, and that listener receives both
 * the adapter and the holder.
 */
package tw.com.norsatix.norsatix.qa.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import wd.l;

import image.ImageLoader;

import app.dialog.ClickDispatcher;

import qa.detail.QARecommendProductItem;

import app.ui2.UiUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;

import units.DimensionUtils;

public final class QARecommendProductsAdapter extends BaseRecyclerAdapter<QARecommendProductItem, BaseViewHolder> {
    public final l itemClickListener;

    public QARecommendProductsAdapter(l itemClickListener) {
        super(R.layout.qa_recommend_product);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, Object obj) {
        // Each call overwrites every field of the row, so a recycled holder keeps nothing from its
        // previous item.
        QARecommendProductItem qARecommendProductItem = (QARecommendProductItem) obj;
        View view = baseViewHolder.getView(R.id.productImage);
        ImageLoader.loadImage((ImageView) view, qARecommendProductItem.image, 6);
        TextView textView = (TextView) baseViewHolder.getView(R.id.priceText);
        String price = qARecommendProductItem.priceInfo.getPrice();
        // The price is sized to 12sp, converted to pixels before it is applied.
        textView.setText(UiUtils.sizedText(DimensionUtils.spToPx(12), price));
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.nameText);
        textView2.setText(qARecommendProductItem.name);
        View view2 = baseViewHolder.getView(R.id.avatarImage);
        ImageLoader.loadAvatar((ImageView) view2, qARecommendProductItem.avatarUrl, false, 6);
        TextView textView3 = (TextView) baseViewHolder.getView(R.id.descriptionText);
        textView3.setText(qARecommendProductItem.description);
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        final BaseViewHolder onCreateDefViewHolder = super.onCreateDefViewHolder(viewGroup, viewType);
        // Registered once per holder rather than in bindItem, so rebinding never replaces the
        // listener; the holder itself is passed along instead of a fixed position.
        onCreateDefViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, 27, onCreateDefViewHolder));
        return onCreateDefViewHolder;
    }
}
