/*
 * Shows a horizontally scrolling row of recommended item cards through a GroupbuyAdapter. The
 * adapter is built in the constructor with an empty list, so onFinishInflate can attach it before
 * any data arrives. setData later swaps in the item cards and refreshes the whole row.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import app.binding.ViewBindingFactory;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.groupbuy.ui.GroupbuyAdapter;

import java.util.List;

import jd.j_2;

import kotlin.collections.CollectionsKt;

import app.databinding.GroupbuyRecommendBinding;

import units.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.market.GroupRecommendsTypeB;

public final class GroupbuyBRecommendView extends ConstraintLayout {
    public final GroupbuyAdapter adapter;
    public final j_2 binding;
    public GroupRecommendsTypeB data;

    public GroupbuyBRecommendView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.binding = new j_2(new ViewBindingFactory(27, this));
        GroupbuyAdapter groupbuyAdapter = new GroupbuyAdapter();
        // Starting with an empty list means the row has nothing to show until setData runs.
        groupbuyAdapter.setPromotionItemList(CollectionsKt.emptyList());
        this.adapter = groupbuyAdapter;
    }

    private final GroupbuyRecommendBinding getBinding() {
        return (GroupbuyRecommendBinding) this.binding.getValue();
    }

    public final GroupRecommendsTypeB getData() {
        return this.data;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView recyclerView = getBinding().recyclerView;
        Context context = recyclerView.getContext();
        // Orientation 0 is horizontal and the layout is not reversed, so cards run left to right.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        recyclerView.setAdapter(this.adapter);
        int spacing = DimensionUtils.dpToPx(10);
        // Gaps between cards default to 10 dp in a transparent colour; the entries keyed -2 and -4
        // below widen those particular gaps to 15 dp.
        GapItemDecorationV2 spacingDecoration = new GapItemDecorationV2(recyclerView, spacing, 0, R.color.transparent);
        spacingDecoration.setGapItem(-2, new GapItem(DimensionUtils.dpToPx(15), R.color.transparent, 0));
        spacingDecoration.setGapItem(-4, new GapItem(DimensionUtils.dpToPx(15), R.color.transparent, 0));
        recyclerView.addItemDecoration(spacingDecoration);
    }

    public final void setData(GroupRecommendsTypeB groupRecommendsTypeB) {
        this.data = groupRecommendsTypeB;
        List list;
        // A null recommendation and a null card list both fall back to an empty list, which clears
        // the row instead of keeping the old cards.
        if (groupRecommendsTypeB == null || (list = groupRecommendsTypeB.itemCards) == null) {
            list = CollectionsKt.emptyList();
        }
        GroupbuyAdapter groupbuyAdapter = this.adapter;
        groupbuyAdapter.setPromotionItemList(list);
        // Every item is rebound, because no per-item change is worked out.
        groupbuyAdapter.notifyDataSetChanged();
    }
}
