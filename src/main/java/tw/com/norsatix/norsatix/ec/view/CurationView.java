/*
 * A product row with a cover image that logs analytics on clicks. bindItems parses the row type
 * from the floor and passes it to FloorProductsAdapter along with the items, label, link and
 * params. The parsed type also sets the type label in properties built by this class. Clicking the
 * cover opens the floor's link and logs a banner event. Item clicks are logged through click
 * trackers registered on the adapter for each cell layout.
 */
package tw.com.norsatix.norsatix.ec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Map;

import tw.com.norsatix.norsatix.ApiResponse;
import tw.com.norsatix.norsatix.ClickTrackingListener;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.analytics.Analytics;
import tw.com.norsatix.norsatix.ec.DynamicResultType;
import tw.com.norsatix.norsatix.ec.branch.panel.FloorProductsAdapter;
import tw.com.norsatix.norsatix.ec.groupbuy.data.prod.SimpleProd;
import tw.com.norsatix.norsatix.image.ImageLoader;
import tw.com.norsatix.norsatix.util.Navigator;

public class CurationView extends BaseHorizontalRecyclerView<SimpleProd> {

    /**
     * A separate static pool, used only when setRecycledViewPoolRecyclerView is called;
     * setupRecyclerView in the base sets sharedViewPool instead.
     */
    private static RecyclerView.RecycledViewPool sharedViewPool2 = new RecyclerView.RecycledViewPool();
    @BindView(R.id.curation_cover_image)
    ImageView imageCurationCover;
    /**
     * Null until bindItems runs; while it is null, getPropertyType returns an empty string.
     */
    DynamicResultType resultType;

    public CurationView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @SuppressWarnings("unused")
    @OnClick(R.id.curation_cover_image)
    void onCurationBannerClick(View view) {
        // The cast requires the view's context to be a FragmentActivity, or it throws
        // ClassCastException.
        Navigator.openLink((FragmentActivity) view.getContext(), floor.getLink(), true);

        Analytics.getSharedInstance().trackEventWithProperties(
            "Click curation banner",
            buildProperties()
        );
    }

    @Override
    protected void setRecycledViewPoolRecyclerView(RecyclerView recyclerView) {
        recyclerView.setRecycledViewPool(sharedViewPool2);
    }

    private String getPropertyType() {
        String newPropertyType = "";
        // Any other row type, or no bound floor yet, gives an empty string.
        if (resultType == DynamicResultType.GROUPBUY_CURATION) {
            newPropertyType = "groupbuy curation";
        } else if (resultType == DynamicResultType.MARKET_CURATION) {
            newPropertyType = "market curation";
        }
        return newPropertyType;
    }

    @Override
    protected Map<String, Object> buildProperties() {
        Map<String, Object> properties = super.buildProperties();
        properties.put("type", getPropertyType());

        return properties;
    }

    @Override
    protected void bindItems(RecyclerView.Adapter adapter, ArrayList<SimpleProd> items, int floorIndex, Map<String, String> params) {
        // Reads this.floor, which bindFloor assigns before calling this. valueOf throws
        // IllegalArgumentException unless the type string exactly names a DynamicResultType
        // constant.
        resultType = DynamicResultType.valueOf(floor.getType());
        FloorProductsAdapter floorProductsAdapter = ((FloorProductsAdapter) adapter);
        floorProductsAdapter.setItems(resultType, items, floor.getLabel(), floor.getLink(), floorIndex, params);
    }

    /**
     * Each tracker builds its properties at click time, so they reflect the floor bound then. The
     * two product-cell trackers overwrite type with a fixed label for their layout, whatever the
     * row's resultType. The shopping-more tracker keeps the type from buildProperties.
     */
    protected RecyclerView.Adapter getAdapter() {
        FloorProductsAdapter floorProductsAdapter = new FloorProductsAdapter();
        floorProductsAdapter.setContext(getContext());
        floorProductsAdapter.setCurationContext(getContext());
        floorProductsAdapter.addClickTracker(R.layout.market_curation_item_cell, new ClickTrackingListener() {

            @Override
            public Map<String, Object> getProperties() {
                Map<String, Object> properties = buildProperties();
                properties.put("type", "market curation");
                return properties;
            }

            @Override
            public String getEventName() {
                return "Click product/products item";
            }
        });

        floorProductsAdapter.addClickTracker(R.layout.groupbuy_curation_item_cell, new ClickTrackingListener() {

            @Override
            public Map<String, Object> getProperties() {
                Map<String, Object> properties = buildProperties();
                properties.put("type", "groupbuy curation");
                return properties;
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
        // Requires floor.getCover() to be non-null.
        ImageLoader.load(floor.getCover().getImageUrl(), imageCurationCover, false);
    }

}
