/*
 * Binds the required floor_items_recycler_view to a BaseHorizontalRecyclerView's recyclerView
 * field and clears it on unbind. CurationView_ViewBinding and
 * GroupbuyProductsHorizontalRecyclerView_ViewBinding extend this class and call super.unbind after
 * clearing their own fields.
 */
package tw.com.norsatix.norsatix.ec.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class BaseHorizontalRecyclerView_ViewBinding implements Unbinder {
    private BaseHorizontalRecyclerView target;

    public BaseHorizontalRecyclerView_ViewBinding(BaseHorizontalRecyclerView target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.floor_items_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BaseHorizontalRecyclerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
