/*
 * Scroll listener for MarketCategoryActivity whose mode picks one of two behaviours. Mode 0
 * records the scroll direction in the activity's hasLoaded flag and shows the floating button once
 * the list has scrolled at least one screen height. It also shows or hides animationHandler based
 * on that flag and on where the first row sits. Other modes check the row at the activity's
 * lastPosition and pass a boolean to navigator.c. Both modes read and write state held on the
 * activity, and mode 0 needs animationHandler already set.
 */
package app.marketcategory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.Intrinsics;
import kotlin.reflect.KProperty;
import app.ui.selection.ChipSelection;
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity;

public final class CategoryListScrollListener extends RecyclerView.OnScrollListener {

    public final int mode;
    public final MarketCategoryActivity activity;

    public CategoryListScrollListener(MarketCategoryActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int mode = this.mode;
        View targetView = null;
        MarketCategoryActivity activity = this.activity;
        boolean falseValue = false;
        boolean trueValue = true;
        switch (mode) {
            case 0: {
                KProperty[] properties = MarketCategoryActivity.properties;
                int computeVerticalScrollOffset = activity.getBinding().recyclerView.computeVerticalScrollOffset();
                // Scrolling down (dy > 0) clears hasLoaded; scrolling up or having no vertical
                // move sets it, so the flag follows the latest direction.
                activity.hasLoaded = dy > 0 ? false : trueValue;
                // The offset is compared with the display height in pixels; e.g. on a
                // 2000-pixel-tall screen the button appears from offset 2000 onward.
                if (computeVerticalScrollOffset >= activity.getResources().getDisplayMetrics().heightPixels) {
                    activity.getBinding().fab.show();
                } else {
                    activity.getBinding().fab.hide();
                }
                // Row 0 has no holder once it is recycled off screen, which leaves itemView null.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
                View itemView;
                if (holder != null) {
                    itemView = holder.itemView;
                } else {
                    itemView = null;
                }
                if (itemView != null) {
                    // Shown only when the last move was not downward and the first row's top has
                    // gone above the list's top edge; otherwise hidden.
                    if (activity.hasLoaded && itemView.getTop() < 0) {
                        ChipSelection breadcrumb = activity.animationHandler;
                        if (breadcrumb == null) {
                            // An unset animationHandler throws.
                            Intrinsics.throwUninitializedPropertyAccessException("animationHandler");
                            throw null;
                        }
                        breadcrumb.show();
                    } else {
                        ChipSelection breadcrumb = activity.animationHandler;
                        if (breadcrumb == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("animationHandler");
                            throw null;
                        }
                        breadcrumb.hide();
                    }
                } else if (activity.hasLoaded) {
                    ChipSelection breadcrumb = activity.animationHandler;
                    if (breadcrumb == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animationHandler");
                        throw null;
                    }
                    breadcrumb.show();
                } else {
                    ChipSelection breadcrumb = activity.animationHandler;
                    if (breadcrumb == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animationHandler");
                        throw null;
                    }
                    breadcrumb.hide();
                }
                return;
            }
            default: {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(activity.lastPosition);
                if (holder != null) {
                    targetView = holder.itemView;
                }
                // True when the row at lastPosition has no holder, or when hasLoaded is false and
                // that row's top is at or above the list top. E.g. hasLoaded false with the row at
                // top -5 gives true, while hasLoaded true gives false unless the holder is
                // missing.
                boolean atTop = targetView == null || !activity.hasLoaded && targetView.getTop() <= 0 ? true : falseValue;
                // The second entry of MarketCategoryActivity.properties is passed along with the
                // value.
                activity.navigator.c(MarketCategoryActivity.properties[1], atTop);
                return;
            }
        }
    }
}
