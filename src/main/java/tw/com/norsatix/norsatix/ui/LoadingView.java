/*
 * Builds a centered loading overlay: a LinearLayout holding one large-style ProgressBar. It gets a
 * white background unless the layout supplies one. It also gets a click listener, which makes it
 * take taps itself. Visibility changes are mirrored onto the bar.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import dimension.DimensionUtils;

import app.search2.ClickPreloader;

public final class LoadingView extends LinearLayout {

    public static final int DEFAULT_ATTR_RES;

    public final ProgressBar progressBar;

    static {
        DEFAULT_ATTR_RES = 0;
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The bar takes none of this view's attrs; it uses the platform large progress style as its
        // default style attribute.
        ProgressBar bar = new ProgressBar(
                context,
                null,
                android.R.attr.progressBarStyleLarge);
        bar.setId(View.generateViewId());
        // The bar is a fixed dpToPx(50) square; centring comes from the gravity set on this
        // layout.
        bar.setLayoutParams(new LinearLayout.LayoutParams(
                DimensionUtils.dpToPx(50),
                DimensionUtils.dpToPx(50)));
        progressBar = bar;
        setGravity(Gravity.CENTER);
        addView(progressBar);

        TypedArray typedArray = context.obtainStyledAttributes(
                attrs,
                new int[] {android.R.attr.background});
        // Index 0 is the only requested attribute; 0 as both default and result means no
        // background resource was given, so white is applied.
        int background = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        if (background == 0) {
            setBackgroundColor(Color.WHITE);
        }
        setOnClickListener(new ClickPreloader(0));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        progressBar.setVisibility(visibility);
    }
}
