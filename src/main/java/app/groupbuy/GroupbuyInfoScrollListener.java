/*
 * Keeps the info activity's sticky flag in step with scrolling. On every scroll it looks for the
 * row at the adapter's tabLayoutIndex and compares that row's top with the toolbar height.
 */
package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity;

public final class GroupbuyInfoScrollListener extends RecyclerView.OnScrollListener {
    public final GroupbuyInfoTypeBActivity activity;

    public GroupbuyInfoScrollListener(GroupbuyInfoTypeBActivity groupbuyInfoTypeBActivity) {
        this.activity = groupbuyInfoTypeBActivity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        View view;
        GroupbuyInfoTypeBActivity groupbuyInfoTypeBActivity = this.activity;
        GroupBuyTypeBAdapter groupBuyTypeBAdapter = groupbuyInfoTypeBActivity.adapter;
        // The adapter must be assigned before scrolling starts; otherwise this branch throws
        // instead of going on.
        if (groupBuyTypeBAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Returns null when that position has no laid-out holder, for example when the tab row has
        // scrolled out of the layout.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(groupBuyTypeBAdapter.tabLayoutIndex);
        if (viewHolder == null || (view = viewHolder.itemView) == null) {
            view = null;
        }
        // Sticky when the tab row is not laid out or has scrolled up to the tab bar
        groupbuyInfoTypeBActivity.getStickyState().setValue(GroupbuyInfoTypeBActivity.delegatedProperties[2], Boolean.valueOf(view == null || view.getTop() <= groupbuyInfoTypeBActivity.getBinding().toolbar.getHeight()));
    }
}
