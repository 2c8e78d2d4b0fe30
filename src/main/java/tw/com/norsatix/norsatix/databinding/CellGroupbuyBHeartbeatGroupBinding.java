/*
 * Binds a group-buy cell whose root view is also a GroupbuyHeartbeatGroupView, exposing an image,
 * a title and two price texts. bind takes the root as the group view with no id lookup, then finds
 * the four children by id in order and throws an exception naming the first one absent. The class
 * has no inflate method, so callers pass an already inflated root.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyHeartbeatGroupView;

/**
 * Holds the views of cell_groupbuy_b_heartbeat_group. Every field is set once in the constructor.
 */
public final class CellGroupbuyBHeartbeatGroupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Once bind has built the binding, heartbeatGroupView and rootView refer to the same object.
     */
    @NonNull
    public final GroupbuyHeartbeatGroupView heartbeatGroupView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final TextView tvOprice;

    @NonNull
    public final TextView tvPrice;

    public CellGroupbuyBHeartbeatGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull GroupbuyHeartbeatGroupView heartbeatGroupView, @NonNull ImageView ivImage,
            @NonNull TextView tvItemTitle, @NonNull TextView tvOprice, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.heartbeatGroupView = heartbeatGroupView;
        this.ivImage = ivImage;
        this.tvItemTitle = tvItemTitle;
        this.tvOprice = tvOprice;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellGroupbuyBHeartbeatGroupBinding bind(@NonNull View rootView) {
        int id;
        // The root is cast twice, once below and again at the return, so it must be both a
        // GroupbuyHeartbeatGroupView and a ConstraintLayout, or a ClassCastException is thrown
        // before any missing-id message.
        missingId: {
            // The root of the layout is the group view itself, so the view can bind its own
            // children and a cell can bind the inflated root.
            GroupbuyHeartbeatGroupView heartbeatGroupView = (GroupbuyHeartbeatGroupView) rootView;

            // Only the four children are searched by id; a break leaves id on the failed lookup,
            // for example R.id.tv_oprice when iv_image and tv_item_title are found but tv_oprice
            // is not.
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.tv_oprice;
            TextView tvOprice = ViewBindings.findChildViewById(rootView, id);
            if (tvOprice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root is passed both as the ConstraintLayout root and as heartbeatGroupView.
            return new CellGroupbuyBHeartbeatGroupBinding((ConstraintLayout) rootView, heartbeatGroupView, ivImage, tvItemTitle, tvOprice, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
