/*
 * Looks up the title text, the title container and the see-more button in the source view and
 * assigns them to a TripBlogHorizontalRecyclerView, after the base binding has run. unbind clears
 * them in turn, then lets the base clear its own fields.
 */
package tw.com.norsatix.norsatix.ec.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class TripBlogHorizontalRecyclerView_ViewBinding extends BaseHorizontalRecyclerView_ViewBinding {
    private TripBlogHorizontalRecyclerView target;

    public TripBlogHorizontalRecyclerView_ViewBinding(TripBlogHorizontalRecyclerView target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the id is missing from source or the view has another type.
        target.floorTitle = Utils.findRequiredViewAsType(source, R.id.floor_title_textView, "field 'floorTitle'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.floor_title_container, "field 'titleView'", LinearLayout.class);
        target.seeMoreCategoryView = Utils.findRequiredViewAsType(source, R.id.floor_see_more_btn, "field 'seeMoreCategoryView'", TextView.class);
    }

    @Override
    public void unbind() {
        TripBlogHorizontalRecyclerView target = this.target;
        // Calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.floorTitle = null;
        target.titleView = null;
        target.seeMoreCategoryView = null;

        super.unbind();
    }
}
