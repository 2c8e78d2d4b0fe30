/*
 * Shows the non-fixed branch categories as a horizontal pager with six entries per page, plus a
 * row of page dots when there is more than one page. onFinishInflate sets up the RecyclerView with
 * a horizontal layout, a PagerSnapHelper, a scroll listener given both the snap helper and this
 * view, and a 15dp gap. It must run before setDataList gets a non-empty list, because that path
 * needs layoutPageIndicator and spacePageBottom. setDataList splits the list into
 * pageCategoryList, rebuilds the dots and then notifies pagerAdapter.
 */
package tw.com.norsatix.norsatix.ec.branch.view;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import colors.ColorResolver;


import app.layout.ColorStateUtil;

import wd.l;

import app.kotlin.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.click.CellAdapter;
import app.click.PageIndicatorScrollListener;
import app.click.SystemUiHidingView;
import app.click.ViewBindingLambda;

import kotlin.ranges.IntProgression;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuGrid;

import units.DimensionUtils;

import kotlin.ranges.RangesKt;
import app.util2.ViewUtils;

public final class MenuNotFixedTwoRowView extends ConstraintLayout {
    /**
     * Built with this view and a width of screen width × 0.78 × 0.896, truncated to int, minus
     * 15dp. Example: 1080px gives 754; at 3px per dp this is 754 − 45 = 709.
     */
    public final CellAdapter pagerAdapter;

    public l itemClickListener = new ViewBindingLambda(2);

    public ViewGroup layoutPageIndicator;

    /**
     * Filled by setDataList, where each page is a new ArrayList of up to six entries;
     * getPageCategoryList returns this same list, not a copy.
     */
    public final ArrayList pageCategoryList = new ArrayList();

    public static final int PAGE_SIZE = 0;

    /**
     * Shown only when everything fits on one page, in place of the dot row.
     */
    public View spacePageBottom;

    public List dataList;

    public MenuNotFixedTwoRowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter("context", context);
        this.pagerAdapter = new CellAdapter(this, ((int) (ColorStateUtil.getScreenWidth(context) * 0.78d * 0.896d)) - DimensionUtils.dpToPx(15));
    }

    public final List<ShoppingMenuGrid> getDataList() {
        return this.dataList;
    }

    public final l getItemClickListener() {
        return this.itemClickListener;
    }

    public final ArrayList<List<ShoppingMenuGrid>> getPageCategoryList() {
        return this.pageCategoryList;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_category_page_list);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Snapping makes scrolling settle on one page at a time.
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.getContext();
        // Orientation 0 lays the pages out horizontally, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        recyclerView.setAdapter(this.pagerAdapter);
        recyclerView.addOnScrollListener(new PageIndicatorScrollListener(snapHelper, this));
        GapItemDecorationV2 itemDecoration = new GapItemDecorationV2(recyclerView);
        // Adds a transparent 15dp gap; -2 and 0 are passed to the decoration as given.
        itemDecoration.setGapItem(-2, new GapItem(DimensionUtils.dpToPx(15), R.color.transparent, 0));
        recyclerView.addItemDecoration(itemDecoration);
        // These two fields are set only here; if setDataList reaches them first with a non-empty
        // list, it throws through throwUninitializedPropertyAccessException.
        this.layoutPageIndicator = (ViewGroup) findViewById(R.id.layout_page_indicator);
        this.spacePageBottom = findViewById(R.id.space_page_bottom);
    }

    public final void setDataList(List<ShoppingMenuGrid> shoppingMenuGridList) {
        this.dataList = shoppingMenuGridList;
        // A null or empty list skips this whole block: pageCategoryList and the dots keep whatever
        // the previous call built, and only the adapter is notified.
        if (shoppingMenuGridList != null && !shoppingMenuGridList.isEmpty()) {
            ArrayList pages = this.pageCategoryList;
            pages.clear();
            ViewGroup viewGroup = this.layoutPageIndicator;
            if (viewGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutPageIndicator");
                throw null;
            }
            // Old dots are removed before new ones are added, so repeated calls do not pile up
            // dots.
            viewGroup.removeAllViews();
            int size = shoppingMenuGridList.size();
            // More than six entries means at least two pages; exactly six fits one page and shows
            // no dots.
            boolean hasMultiplePages = size > 6;
            ViewGroup indicatorGroup = this.layoutPageIndicator;
            if (indicatorGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutPageIndicator");
                throw null;
            }
            // 0 is VISIBLE and 8 is GONE, so the dot row and the bottom space are never both
            // shown.
            indicatorGroup.setVisibility(hasMultiplePages ? 0 : 8);
            View view = this.spacePageBottom;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spacePageBottom");
                throw null;
            }
            view.setVisibility(!hasMultiplePages ? 0 : 8);
            // Start index of every page of 6 items
            IntProgression pageStarts = RangesKt.step(RangesKt.until(0, size), 6);
            // For 14 entries the page starts are 0, 6 and 12: getFirst is 0, getLast is 12 and the
            // step is 6.
            int start = pageStarts.getFirst();
            int last = pageStarts.getLast();
            int step = pageStarts.getStep();
            // The check would skip the loop for an empty range, but that cannot happen here
            // because size is at least 1.
            if ((step > 0 && start <= last) || (step < 0 && last <= start)) {
                while (true) {
                    // The last page may be short: 14 entries split into [0,6), [6,12) and [12,14),
                    // holding 6, 6 and 2 entries.
                    int end = Math.min(start + 6, size);
                    ArrayList page = new ArrayList();
                    // addAll copies the elements out of the subList view, so each page is its own
                    // list rather than a window onto the caller's list.
                    page.addAll(shoppingMenuGridList.subList(start, end));
                    pages.add(page);
                    if (hasMultiplePages) {
                        Context context = getContext();
                        Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                        View indicatorDot = new SystemUiHidingView(context, null, 0);
                        CornerTreatment topLeftCorner = new CornerTreatment();
                        CornerTreatment topRightCorner = new CornerTreatment();
                        CornerTreatment bottomRightCorner = new CornerTreatment();
                        CornerTreatment bottomLeftCorner = new CornerTreatment();
                        EdgeTreatment topEdge = new EdgeTreatment();
                        EdgeTreatment rightEdge = new EdgeTreatment();
                        EdgeTreatment bottomEdge = new EdgeTreatment();
                        EdgeTreatment leftEdge = new EdgeTreatment();
                        // A relative size of 0.5 on every corner rounds the 6dp square into a
                        // circle.
                        RelativeCornerSize cornerSize = new RelativeCornerSize(0.5f);
                        ShapeAppearanceModel.Builder shapeModelBuilder = ShapeAppearanceModel.builder();
                        shapeModelBuilder.setTopLeftCorner(topLeftCorner);
                        shapeModelBuilder.setTopRightCorner(topRightCorner);
                        shapeModelBuilder.setBottomRightCorner(bottomRightCorner);
                        shapeModelBuilder.setBottomLeftCorner(bottomLeftCorner);
                        shapeModelBuilder.setTopLeftCornerSize(cornerSize);
                        shapeModelBuilder.setTopRightCornerSize(cornerSize);
                        shapeModelBuilder.setBottomRightCornerSize(cornerSize);
                        shapeModelBuilder.setBottomLeftCornerSize(cornerSize);
                        shapeModelBuilder.setTopEdge(topEdge);
                        shapeModelBuilder.setRightEdge(rightEdge);
                        shapeModelBuilder.setBottomEdge(bottomEdge);
                        shapeModelBuilder.setLeftEdge(leftEdge);
                        indicatorDot.setBackground(new MaterialShapeDrawable(shapeModelBuilder.build()));
                        // The first color applies in the selected state and the second in the
                        // other state, so the dot's look follows setSelected alone.
                        indicatorDot.setBackgroundTintList(new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected}, new int[]{-16842913}}, new int[]{ColorResolver.getColor(context, R.color.grey_828282), ColorResolver.getColor(context, R.color.grey_D8D8D8)}));
                        int dotWidth = DimensionUtils.dpToPx(6);
                        int dotHeight = DimensionUtils.dpToPx(6);
                        indicatorDot.setLayoutParams(new ViewGroup.MarginLayoutParams(dotWidth, dotHeight));
                        // 3dp on the left and right puts 6dp between neighbouring dots; 10 is
                        // passed as given.
                        ViewUtils.setMarginsWithFlags(indicatorDot, DimensionUtils.dpToPx(3), 0, DimensionUtils.dpToPx(3), 0, 10);
                        // Only the dot for the page that starts at 0 begins selected.
                        indicatorDot.setSelected(start == 0);
                        ViewGroup dotParent = this.layoutPageIndicator;
                        if (dotParent == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutPageIndicator");
                            throw null;
                        }
                        dotParent.addView(indicatorDot);
                    }
                    // The loop stops after the page at getLast, so it runs exactly once per page.
                    if (start == last) {
                        break;
                    } else {
                        start += step;
                    }
                }
            }
            // Redraws this view once the page list and dots have been rebuilt.
            invalidate();
        }
        // Called on every call, including for null or empty input, so the adapter is refreshed
        // even when the pages were left as they were.
        this.pagerAdapter.notifyDataSetChanged();
    }

    public final void setItemClickListener(l function1) {
        Intrinsics.checkNotNullParameter("<set-?>", function1);
        this.itemClickListener = function1;
    }
}
