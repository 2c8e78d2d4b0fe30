/*
 * Keeps a GroupbuyBRecommendView root together with the RecyclerView it contains, so code holding
 * the binding can configure the list without a view lookup. getRoot returns the custom view, and
 * no factory method is defined.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBRecommendView;

public final class GroupbuyRecommendBinding implements ViewBinding {
    @NonNull
    public final GroupbuyBRecommendView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public GroupbuyRecommendBinding(@NonNull GroupbuyBRecommendView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
