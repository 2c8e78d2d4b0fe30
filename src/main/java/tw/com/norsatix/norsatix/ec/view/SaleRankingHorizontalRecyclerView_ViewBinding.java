/*
 * Binds the floor title text, its container and the see-more button from the source view onto a
 * SaleRankingHorizontalRecyclerView, after the base binding has filled its own fields. unbind
 * reverses this, clearing these three fields before handing off to the base.
 */
package tw.com.norsatix.norsatix.ec.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class SaleRankingHorizontalRecyclerView_ViewBinding extends BaseHorizontalRecyclerView_ViewBinding {
    private SaleRankingHorizontalRecyclerView target;

    public SaleRankingHorizontalRecyclerView_ViewBinding(SaleRankingHorizontalRecyclerView target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if source has no view with that id or the view is not of the given
        // type.
        target.floorTitle = Utils.findRequiredViewAsType(source, R.id.floor_title_textView, "field 'floorTitle'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.floor_title_container, "field 'titleView'", LinearLayout.class);
        target.seeMoreCategoryView = Utils.findRequiredViewAsType(source, R.id.floor_see_more_btn, "field 'seeMoreCategoryView'", TextView.class);
    }

    @Override
    public void unbind() {
        SaleRankingHorizontalRecyclerView target = this.target;
        // A second call to unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.floorTitle = null;
        target.titleView = null;
        target.seeMoreCategoryView = null;

        super.unbind();
    }
}
