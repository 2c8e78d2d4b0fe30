package tw.com.norsatix.norsatix.databinding;

import android.view.View;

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

    public GroupbuyBHeartbeatBuyNowBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvHeartbeatBuyNow) {
        this.rootView = rootView;
        this.rvHeartbeatBuyNow = rvHeartbeatBuyNow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupbuyBHeartbeatBuyNowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_heartbeat_buy_now;
            RecyclerView rvHeartbeatBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (rvHeartbeatBuyNow == null) {
                break missingId;
            }

            return new GroupbuyBHeartbeatBuyNowBinding((ConstraintLayout) rootView, rvHeartbeatBuyNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
