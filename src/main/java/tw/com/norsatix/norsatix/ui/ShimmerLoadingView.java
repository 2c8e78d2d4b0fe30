/*
 * Shows a loading placeholder: a white ShimmerFrameLayout filling this layout and holding content
 * taken from a required layout attribute. startShimmer builds a new alpha-highlight shimmer, runs
 * it and shows the view. stopShimmer stops the shimmer, removes it and hides the view. The
 * shimmering flag records which of the two calls happened last.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

import inflate.ColorStateUtil;

import app.search2.ClickPreloader;
import app.search2.ThemeAttrIds;
import app.util2.ViewUtils;

public final class ShimmerLoadingView extends LinearLayout {
    public boolean shimmering;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerLoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttrIds.attrSetN);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        ShimmerFrameLayout shimmerFrameLayout = new ShimmerFrameLayout(context);
        // The container starts with no shimmer configured, so nothing animates until startShimmer.
        shimmerFrameLayout.setShimmer(null);
        // -1 is MATCH_PARENT for both width and height.
        shimmerFrameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        if (resourceId != 0) {
            // A content resource is required. Without one, construction throws, except in the
            // layout editor, which gets an empty container.
            ColorStateUtil.inflateInto(context, resourceId, shimmerFrameLayout, true);
        } else if (!shimmerFrameLayout.isInEditMode()) {
            throw new IllegalStateException("ShimmerLoadingView should set content view.");
        }
        // -1 is opaque white.
        shimmerFrameLayout.setBackgroundColor(-1);
        this.shimmerLayout = shimmerFrameLayout;
        addView(this.shimmerLayout);
        // The white default applies only when no android:background attribute is given, so a
        // background set in XML takes precedence.
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.background});
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        obtainStyledAttributes2.recycle();
        if (resourceId2 == 0) {
            setBackgroundColor(-1);
        }
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip the placeholder.
        setImportantForAccessibility(2);
        // Setting a click listener also makes the view clickable, so touches on the placeholder
        // are consumed here.
        setOnClickListener(new ClickPreloader(1));
    }

    public final void stopShimmer() {
        this.shimmering = false;
        this.shimmerLayout.stopShimmer();
        // Removing the shimmer config after stopping means the next start always runs from a fresh
        // config.
        this.shimmerLayout.setShimmer(null);
        ViewUtils.makeGone(this);
    }

    public final void startShimmer() {
        this.shimmering = true;
        Shimmer.AlphaHighlightBuilder shimmerBuilderImpl = new Shimmer.AlphaHighlightBuilder();
        // Auto-start is off, so the shimmer runs only through the explicit startShimmer call two
        // lines below.
        shimmerBuilderImpl.setAutoStart(false);
        Shimmer shimmerConfigBuild = shimmerBuilderImpl.build();
        this.shimmerLayout.setShimmer(shimmerConfigBuild);
        this.shimmerLayout.startShimmer();
        ViewUtils.makeVisible(this);
    }
}
