/*
 * Binds a CurationTabLayout's RecyclerView field rvItem by looking up R.id.rv_item in the source
 * view, which throws if the view is missing or has another type. unbind nulls the field and the
 * stored target, and a second unbind throws.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class CurationTabLayout_ViewBinding implements Unbinder {
    private CurationTabLayout target;

    public CurationTabLayout_ViewBinding(CurationTabLayout target, View source) {
        this.target = target;

        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CurationTabLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvItem = null;
    }
}
