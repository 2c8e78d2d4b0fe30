/*
 * Lets the user choose which products to refund, from a header, an error-message row and one row
 * per product with a checkbox, image and name. On each bind, a product row takes its checked state
 * from the item's isSelected and attaches a new CheckedChangeDispatcher and row click handler for
 * that item. Header and error text are fixed strings, set when their holders are created.
 */
package tw.com.norsatix.norsatix.refund;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.refund.ShippingOrderRefundApplySelectItem;

import checks.CheckedChangeDispatcher;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffMultiItemRecyclerAdapter;

import app.market.brand.ClickHandler;

import refund.RefundProductItem2;
import refund.RefundRowItem;

import image.ImageLoader;

public final class RefundSelectProductAdapter extends DiffMultiItemRecyclerAdapter<RefundRowItem> {

    public RefundSelectProductAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        RefundRowItem refundRowItem = (RefundRowItem) multiItemEntity;
        if (refundRowItem instanceof RefundProductItem2) {
            CompoundButton view = (CheckBox) baseViewHolder.getView(R.id.checkBox);
            ShippingOrderRefundApplySelectItem shippingOrderRefundApplySelectItem = ((RefundProductItem2) refundRowItem).product;
            // The checked state is set before the new listener is attached, so this call does not
            // reach the CheckedChangeDispatcher created below.
            view.setChecked(shippingOrderRefundApplySelectItem.isSelected);
            view.setOnCheckedChangeListener(new CheckedChangeDispatcher(3, refundRowItem));
            ImageView productImage = (ImageView) baseViewHolder.getView(R.id.productImage);
            Context context = this.mContext;
            Image image = shippingOrderRefundApplySelectItem.image;
            ImageLoader.loadImage(context, image, productImage, 0, 120);
            ((TextView) baseViewHolder.getView(R.id.nameText)).setText(shippingOrderRefundApplySelectItem.name);
            // Row clicks go to a ClickHandler holding the checkbox and the item, so a tap anywhere
            // on the row is handled with both.
            baseViewHolder.itemView.setOnClickListener(new ClickHandler(view, 4, refundRowItem));
        }
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(viewGroup, viewType);
        // Type 1 holders get the header text and type 2 holders the "select at least one product"
        // message. Both are set once at creation, since bindItem writes nothing to these types.
        if (viewType == 1) {
            ((TextView) holder.getView(R.id.headerText)).setText(R.string.select_product);
        } else if (viewType == 2) {
            ((TextView) holder.getView(R.id.errorText)).setText(R.string.please_select_one_product_at_least);
        }
        return holder;
    }

    @Override
    public final void onViewRecycled(BaseViewHolder viewHolder) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        super.onViewRecycled(baseViewHolder);
        // Clearing the listener on recycle keeps an old dispatcher from reacting when the checkbox
        // is set for the next item.
        if (baseViewHolder.getItemViewType() == 3) {
            ((CheckBox) baseViewHolder.getView(R.id.checkBox)).setOnCheckedChangeListener(null);
        }
    }
}
