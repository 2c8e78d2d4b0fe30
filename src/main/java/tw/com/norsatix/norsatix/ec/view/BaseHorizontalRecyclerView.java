/*
 * Base for a horizontally scrolling row of linkable items inside a scrolling parent. After
 * inflation it binds views with ButterKnife and sets up the RecyclerView with gap decoration, a
 * static shared view pool, a horizontal layout manager and the subclass's adapter. bindFloor then
 * hands the floor's items and header to the subclass and restores the saved scroll spot. Saved
 * positions live in two maps supplied through setPositionMaps and keyed by the floor object, so
 * setPositionMaps must be called before bindFloor, restorePosition or savePosition.
 */
package tw.com.norsatix.norsatix.ec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ui.android.scroll.decor.helper.ScrollDecorHelper;

import tw.com.norsatix.norsatix.ApiResponse;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.common.link.Linkable;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.DefaultGapStrategy;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;

public abstract class BaseHorizontalRecyclerView<T extends Linkable> extends LinearLayout {

    /**
     * Static, so item views recycled by one row can be reused by any other row that sets this same
     * pool.
     */
    public static RecyclerView.RecycledViewPool sharedViewPool = new RecyclerView.RecycledViewPool();
    protected ApiResponse<T> floor;
    protected int floorIndex;
    protected Map<String, Object> extraProperties;
    /**
     * Keyed by the floor object itself. Because the maps come from outside, saved positions
     * outlive this view when it is rebound to another floor.
     */
    protected Map<Object, Integer> firstVisiblePositions;
    protected Map<Object, Integer> itemOffsets;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.floor_items_recycler_view)
    RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;

    /**
     * X of the last ACTION_DOWN, used to measure how far the finger has moved sideways.
     */
    private float touchDownX;

    public BaseHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract RecyclerView.Adapter getAdapter();

    protected abstract void bindHeader(ApiResponse<T> floor);

    protected abstract void bindItems(RecyclerView.Adapter adapter, ArrayList<T> items, int floorIndex, Map<String, String> params);

    private void setupRecyclerView() {

        GapItemDecorationV2 itemDecoration = new GapItemDecorationV2(recyclerView,
            recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.space_12dp),
            0,
            R.color.transparent,
            new DefaultGapStrategy());

        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setRecycledViewPool(sharedViewPool);

        // Subclass hook, called once per view during onFinishInflate, before any floor is bound.
        adapter = getAdapter();

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (null == e) {
                    return false;
                }
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = e.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // When the finger has moved more than 30 px sideways from the down point,
                        // the parent is told not to intercept, so it cannot take over the swipe.
                        // For example, down at x=100 and a move to x=140 gives 40 > 30. Smaller
                        // moves let the parent intercept again. Returning false leaves the
                        // RecyclerView handling the touch itself.
                        float val = Math.abs(touchDownX - e.getX());
                        if (val > 30) {//左右滑動
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }
        });
        recyclerView.setAdapter(adapter);
        ScrollDecorHelper.setUp(recyclerView, 1);

        // Covers a floor that was set before inflation finished; otherwise the header is bound
        // later by bindFloor.
        if (floor != null) {
            bindHeader(floor);
        }
    }

    /**
     * Returns a new map on each call: extraProperties first, then floor_index and floor_title,
     * which override the same keys from extraProperties. It needs a bound floor, since it reads
     * the floor's title.
     */
    protected Map<String, Object> buildProperties() {
        Map<String, Object> floor_properties = new HashMap<>();
        if (extraProperties != null) {
            floor_properties.putAll(extraProperties);
        }
        floor_properties.put("floor_index", floorIndex);
        floor_properties.put("floor_title", floor.getTitle());

        return floor_properties;
    }

    /**
     * Starts at the beginning until savePosition has stored both values for this floor.
     */
    public void restorePosition() {
        Integer position = firstVisiblePositions.get(floor);
        Integer offset = itemOffsets.get(floor);
        if (null != offset && null != position) {
            layoutManager.scrollToPositionWithOffset(position, offset);
        } else {
            layoutManager.scrollToPosition(0);
        }
    }

    public void savePosition() {
        // With nothing laid out, this is NO_POSITION (-1), findViewByPosition gives null and
        // nothing is saved.
        final int index = layoutManager.findFirstVisibleItemPosition();
        final View view = layoutManager.findViewByPosition(index);
        if (null == view) {
            return;
        }
        // The left edge is negative when the first item is partly scrolled off, and
        // restorePosition passes it back to scrollToPositionWithOffset.
        final int offset = view.getLeft();
        itemOffsets.put(floor, offset);
        firstVisiblePositions.put(floor, index);
    }

    public void bindFloor(ApiResponse<T> floor, int floorIndex, Map<String, String> floorParams) {
        this.floor = floor;
        this.floorIndex = floorIndex;
        // Items are bound before the header, and restorePosition runs last so that the scroll
        // applies to the new items.
        bindItems(adapter, floor.getItems(), this.floorIndex, floorParams);
        bindHeader(floor);

        restorePosition();
    }

    public void setPositionMaps(Map<Object, Integer> firstVisiblePositions, Map<Object, Integer> itemOffsets) {
        this.firstVisiblePositions = firstVisiblePositions;
        this.itemOffsets = itemOffsets;
    }

    protected abstract void setRecycledViewPoolRecyclerView(RecyclerView recyclerView);

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views must be bound before setupRecyclerView uses recyclerView.
        ButterKnife.bind(this);
        setupRecyclerView();
    }

    public void setProperties(Map<String, Object> properties) {
        this.extraProperties = properties;
    }

    public BaseHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
