/*
 * Pairs a title TextView with a FlexboxLayout of tags under a GroupbuyBHeartbeatCategoriesView
 * root. Both are reached through one object whose getRoot returns that root with its own type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBHeartbeatCategoriesView;

/**
 * Holds the views of heartbeat_categories. Every field is set once in the constructor.
 */
public final class HeartbeatCategoriesBinding implements ViewBinding {
    @NonNull
    public final GroupbuyBHeartbeatCategoriesView rootView;

    /**
     * The binding has no field per tag, so individual tag views are reached only as children of
     * this container.
     */
    @NonNull
    public final FlexboxLayout tagsContainer;

    @NonNull
    public final TextView titleView;

    public HeartbeatCategoriesBinding(@NonNull GroupbuyBHeartbeatCategoriesView rootView,
            @NonNull FlexboxLayout tagsContainer, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.tagsContainer = tagsContainer;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public GroupbuyBHeartbeatCategoriesView getRoot() {
        return rootView;
    }
}
