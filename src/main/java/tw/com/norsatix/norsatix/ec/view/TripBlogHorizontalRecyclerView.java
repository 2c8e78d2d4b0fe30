/*
 * Shows trip blog articles as a horizontal floor. The header shows the floor title, or hides its
 * container when the title is empty; items go to a TripBlogAdapter, and rows draw from the base
 * class's shared view pool. Tapping see-more opens the response URL and logs an analytics event
 * whose properties are the base properties plus a type and the url.
 */
package tw.com.norsatix.norsatix.ec.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Map;

import tw.com.norsatix.norsatix.ApiResponse;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.analytics.Analytics;
import tw.com.norsatix.norsatix.blog.model.BlogArticle;
import tw.com.norsatix.norsatix.ec.branch.trip.TripBlogAdapter;
import tw.com.norsatix.norsatix.util.Navigator;

public class TripBlogHorizontalRecyclerView extends BaseHorizontalRecyclerView<BlogArticle> {
    @BindView(R.id.floor_title_textView) TextView floorTitle;
    @BindView(R.id.floor_title_container) LinearLayout titleView;
    @BindView(R.id.floor_see_more_btn) TextView seeMoreCategoryView;

    public TripBlogHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Map<String, Object> buildProperties() {
        // Keeps whatever the base puts in and adds the floor type on top.
        Map<String, Object> properties = super.buildProperties();
        properties.put("type", "trip blog");
        return properties;
    }

    private void onShowAllClicked(final ApiResponse<BlogArticle> data, View view) {
        // The cast throws unless titleView sits in a FragmentActivity context. The URL opens
        // before the event is tracked.
        Navigator.openUrl((FragmentActivity) titleView.getContext(), data.getUrl(), true);

        Map<String, Object> properties = buildProperties();
        properties.put("url", data.getUrl());
        Analytics.getSharedInstance().trackEventWithProperties("Click floor show all", properties);
    }

    @Override
    protected void bindItems(RecyclerView.Adapter adapter, ArrayList<BlogArticle> items, int floorIndex, Map<String, String> parameters) {
        ((TripBlogAdapter) adapter).addBlogsLater(items);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new TripBlogAdapter();
    }

    @Override
    protected void bindHeader(ApiResponse<BlogArticle> data) {
        // TextUtils.isEmpty treats a null title and an empty title alike, so either one hides the
        // whole title container.
        if (TextUtils.isEmpty(floor.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            floorTitle.setText(floor.getTitle());
        }

        // The listener is replaced on every bind, so a tap uses the data from the latest
        // bindHeader call.
        seeMoreCategoryView.setOnClickListener(v -> onShowAllClicked(data, v));
    }

    @Override
    protected void setRecycledViewPoolRecyclerView(RecyclerView recyclerView) {
        recyclerView.setRecycledViewPool(BaseHorizontalRecyclerView.sharedViewPool);
    }
}
