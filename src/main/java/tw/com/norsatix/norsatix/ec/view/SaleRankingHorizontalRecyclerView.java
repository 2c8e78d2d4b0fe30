/*
 * A product row whose tracked events carry the type "sale ranking", with a title bar and a
 * see-more button that opens the floor's link. bindHeader hides the title bar when the title is
 * empty and attaches the see-more listener. Clicks on the see-more button, the product cells and
 * the shopping-more cell are all logged with buildProperties.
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
import tw.com.norsatix.norsatix.ClickTrackingListener;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.analytics.Analytics;
import tw.com.norsatix.norsatix.ec.DynamicResultType;
import tw.com.norsatix.norsatix.ec.branch.panel.FloorProductsAdapter;
import tw.com.norsatix.norsatix.ec.groupbuy.data.prod.SimpleProd;
import tw.com.norsatix.norsatix.util.Navigator;

public class SaleRankingHorizontalRecyclerView extends BaseHorizontalRecyclerView<SimpleProd> {

    @BindView(R.id.floor_title_textView)
    TextView floorTitle;
    @BindView(R.id.floor_title_container)
    LinearLayout titleView;
    @BindView(R.id.floor_see_more_btn)
    TextView seeMoreCategoryView;

    public SaleRankingHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onShowAllClick(View view) {
        // Casts titleView's context to FragmentActivity, so the row has to live in one.
        Navigator.openLink((FragmentActivity) (titleView.getContext()), floor.getLink(), true);

        Analytics.getSharedInstance().trackEventWithProperties(
            "Click floor show all",
            buildProperties()
        );
    }

    @Override
    protected void setRecycledViewPoolRecyclerView(RecyclerView recyclerView) {
        // Sets the base's sharedViewPool, the same pool setupRecyclerView already assigns.
        recyclerView.setRecycledViewPool(sharedViewPool);
    }


    @Override
    protected Map<String, Object> buildProperties() {
        // Every event from this row gets the type "sale ranking", overriding any type key from
        // extraProperties.
        Map<String, Object> properties = super.buildProperties();
        properties.put("type", "sale ranking");

        return properties;
    }

    /**
     * Like CurationView, this passes the floor params through to the adapter. A type that is not
     * an enum name throws here.
     */
    @Override
    protected void bindItems(RecyclerView.Adapter adapter, ArrayList<SimpleProd> items, int floorIndex, Map<String, String> params) {
        ((FloorProductsAdapter) adapter).setItems(
            DynamicResultType.valueOf(floor.getType()),
            items,
            floor.getLabel(),
            floor.getLink(),
            floorIndex,
            params);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        FloorProductsAdapter floorProductsAdapter = new FloorProductsAdapter();
        floorProductsAdapter.setContext(getContext());
        floorProductsAdapter.addClickTracker(R.layout.market_curation_item_cell, new ClickTrackingListener() {
            @Override
            public Map<String, Object> getProperties() {
                return buildProperties();
            }

            @Override
            public String getEventName() {
                return "Click product/products item";
            }
        });

        floorProductsAdapter.addClickTracker(R.layout.floor_item_shopping_more, new ClickTrackingListener() {
            @Override
            public Map<String, Object> getProperties() {

                return buildProperties();
            }

            @Override
            public String getEventName() {
                return "Click more shopping item";
            }
        });
        return floorProductsAdapter;
    }

    @Override
    protected void bindHeader(ApiResponse<SimpleProd> floor) {
        // An empty or null title hides the whole container; otherwise the container is shown
        // again, which matters when the row is rebound after an earlier hide.
        if (TextUtils.isEmpty(floor.getTitle())) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setVisibility(VISIBLE);
            floorTitle.setText(floor.getTitle());
        }

        // Set again on each bind. The lambda reads floor at click time, so it opens the link of
        // the floor bound last.
        seeMoreCategoryView.setOnClickListener(view -> onShowAllClick(view));
    }
}
