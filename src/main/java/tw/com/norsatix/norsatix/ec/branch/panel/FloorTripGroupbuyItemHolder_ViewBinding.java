/*
 * Binds the six fields of FloorTripGroupbuyItemHolder to views in the card layout and sets them
 * back to null on unbind.
 */
package tw.com.norsatix.norsatix.ec.branch.panel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class FloorTripGroupbuyItemHolder_ViewBinding implements Unbinder {
    private FloorTripGroupbuyItemHolder target;

    public FloorTripGroupbuyItemHolder_ViewBinding(FloorTripGroupbuyItemHolder target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a missing id or a view of another class throws
        // here, while the holder is being constructed and before bind can run.
        target.priceContainer = Utils.findRequiredViewAsType(source, R.id.floor_trip_group_buy_item_price_container, "field 'priceContainer'", ViewGroup.class);
        target.imageCover = Utils.findRequiredViewAsType(source, R.id.floor_trip_group_buy_item_cover_image, "field 'imageCover'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.floor_trip_group_buy_item_title_text, "field 'textTitle'", TextView.class);
        target.textDesc = Utils.findRequiredViewAsType(source, R.id.floor_trip_group_buy_item_desc_text, "field 'textDesc'", TextView.class);
        target.textPrice = Utils.findRequiredViewAsType(source, R.id.floor_trip_group_buy_item_price_text, "field 'textPrice'", TextView.class);
        target.textOriginPrice = Utils.findRequiredViewAsType(source, R.id.floor_trip_group_buy_item_origin_price_text, "field 'textOriginPrice'", TextView.class);

    }

    @Override
    public void unbind() {
        FloorTripGroupbuyItemHolder target = this.target;
        // unbind may run only once. target is cleared first, so a repeat call fails this check
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are cleared, the holder cannot bind or format prices again without a new
        // binding.
        target.priceContainer = null;
        target.imageCover = null;
        target.textTitle = null;
        target.textDesc = null;
        target.textPrice = null;
        target.textOriginPrice = null;
    }

}
