/*
 * Adapts GroupBuyInfo items into rows of group_buy_category_item, each holding a GroupBuyCardView.
 * The card image size is computed once from the RecyclerView through the lazy holder and applied
 * when a holder is created. Binding then sets only the per-item data and the click handler.
 */
package app.groupbuy.category;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import jd.j_2;
import app.curation2.ViewHolderFactory;
import app.dialog.ClickDispatcher;
import app.groupbuy6.GroupBuyInfo;
import app.kotlin.RuntimeChecks;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffRecyclerAdapter;
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuyCardView;

public final class GroupBuyCategoryAdapter extends DiffRecyclerAdapter {
    // Card image size, computed lazily from the list view
    public final j_2 imageSize;

    public GroupBuyCategoryAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.group_buy_category_item);
        imageSize = new j_2(new ViewHolderFactory(8, recyclerView));
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object obj) { 
        GroupBuyInfo item = (GroupBuyInfo) obj;
        RuntimeChecks.checkNotNullParameter("item", item);
        // Recycled holders are rebound, so the click listener is replaced on every bind and always
        // carries the item currently shown.
        GroupBuyCardView view = (GroupBuyCardView) holder.getView(R.id.productCardView);
        view.setGroupBuyInfo(item);
        view.setOnClickListener(new ClickDispatcher(view, 14, item));
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) { 
        // The image size is the same for every row, so it is set once per created holder instead
        // of on every bind.
        BaseViewHolder onCreateDefViewHolder = super.onCreateDefViewHolder(viewGroup, i);
        ((GroupBuyCardView) onCreateDefViewHolder.getView(R.id.productCardView))
                .setImageSize(((Number) imageSize.getValue()).intValue());
        return onCreateDefViewHolder;
    }
}
