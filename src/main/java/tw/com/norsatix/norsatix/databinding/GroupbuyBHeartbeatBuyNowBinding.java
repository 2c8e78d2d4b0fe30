/*
 * Wraps an already inflated groupbuy_b_heartbeat_buy_now view. bind finds a RecyclerView, a bottom
 * ConstraintLayout and a see-more TextView below the given root and keeps them together with the
 * root. There is no inflate method, so the caller inflates the layout and passes its root, which
 * must be a ConstraintLayout. Lookups run in the order list, bottom layout, text, and the first
 * one missing ends bind with a NullPointerException that names its id.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of groupbuy_b_heartbeat_buy_now. Every field is set once in the constructor.
 */
public final class GroupbuyBHeartbeatBuyNowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvHeartbeatBuyNow;

    /**
     * A ConstraintLayout found below the root. It is a different view from rootView even though
     * both have the same type.
     */
    @NonNull
    public final ConstraintLayout layoutHeartbeatBuyNowBottom;

    @NonNull
    public final TextView tvHeartbeatSeeMore;

    /**
     * Assigns the arguments unchecked; bind is the path that tests each view for null before
     * calling this.
     */
    public GroupbuyBHeartbeatBuyNowBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvHeartbeatBuyNow, @NonNull ConstraintLayout layoutHeartbeatBuyNowBottom,
            @NonNull TextView tvHeartbeatSeeMore) {
        this.rootView = rootView;
        this.rvHeartbeatBuyNow = rvHeartbeatBuyNow;
        this.layoutHeartbeatBuyNowBottom = layoutHeartbeatBuyNowBottom;
        this.tvHeartbeatSeeMore = tvHeartbeatSeeMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupbuyBHeartbeatBuyNowBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the first view that was not
        // found.
        missingId: {
            id = R.id.rv_heartbeat_buy_now;
            RecyclerView rvHeartbeatBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (rvHeartbeatBuyNow == null) {
                break missingId;
            }

            id = R.id.layout_heartbeat_buy_now_bottom;
            ConstraintLayout layoutHeartbeatBuyNowBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeartbeatBuyNowBottom == null) {
                break missingId;
            }

            id = R.id.tv_heartbeat_see_more;
            TextView tvHeartbeatSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartbeatSeeMore == null) {
                break missingId;
            }

            // Built only after all three lookups return views. The cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new GroupbuyBHeartbeatBuyNowBinding((ConstraintLayout) rootView, rvHeartbeatBuyNow,
                    layoutHeartbeatBuyNowBottom, tvHeartbeatSeeMore);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
