/*
 * Serves several product-related layouts through one binding, told apart by variant. Static bind
 * methods look up required children by ID for the article card (7), the info row (2) and the
 * rating row (8), each throwing a NullPointerException that names the first missing ID. Three
 * constructors build variants 4, 0 and 6 from views already found elsewhere. Each layout keeps up
 * to three views in the first, second and third slots.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.ui.SectionDividerView;
import tw.com.norsatix.norsatix.ui.marketfilter.options.MarketFilterOptionsView;
import tw.com.norsatix.norsatix.view.LoginButton;

public final class ProductCardBinding implements ViewBinding {
    // Which layout this shared binding class was created for
    public final int variant;
    /**
     * firstView is typed Object because variant 4 stores an ErrorViewBinding here. Callers must
     * know the variant before casting it.
     */
    public final Object firstView;
    public final View secondView;
    public final ViewGroup root;
    /**
     * thirdView likewise holds a nested ProductCardBinding in variant 4 and a View in the others.
     */
    public final Object thirdView;

    public ProductCardBinding(ViewGroup root, View firstView, View secondView, View thirdView, int variant) {
        this.variant = variant;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * articleImage, nameText and pageViewText are required in that order and fill the first,
     * second and third slots. The root is cast to ConstraintLayout.
     */
    public static ProductCardBinding bindArticleCard(View view) {
        int viewId = R.id.articleImage;
        ShapeableImageView shapeableImageView = (ShapeableImageView)ViewBindings.findChildViewById(view, viewId);
        if (shapeableImageView != null) {
            viewId = R.id.nameText;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, viewId);
            if (textView != null) {
                viewId = R.id.pageViewText;
                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, viewId);
                if (textView2 != null) {
                    return new ProductCardBinding((ConstraintLayout)view, shapeableImageView, textView, textView2, 7);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The root must be a LinearLayout. titleText, unitText and valueText fill the three slots in
     * order, so secondView is the unit and thirdView is the value. If valueText is missing after
     * the other two were found, the exception names valueText.
     */
    public static ProductCardBinding bindInfoRow(View view) {
        int viewId = R.id.titleText;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, viewId);
        if (textView != null) {
            viewId = R.id.unitText;
            TextView textView2 = (TextView)ViewBindings.findChildViewById(view, viewId);
            if (textView2 != null) {
                viewId = R.id.valueText;
                TextView textView3 = (TextView)ViewBindings.findChildViewById(view, viewId);
                if (textView3 != null) {
                    return new ProductCardBinding((LinearLayout)view, textView, textView2, textView3, 2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * bottomDividerView is required but only checked. The same child variable is then reused for
     * ratingText, which becomes firstView, followed by realCommitmentText and reviewCountText.
     */
    public static ProductCardBinding bindRatingRow(View view) {
        int viewId = R.id.bottomDividerView;
        Object child = (SectionDividerView)ViewBindings.findChildViewById(view, viewId);
        if (child != null) {
            viewId = R.id.ratingText;
            child = (TextView)ViewBindings.findChildViewById(view, viewId);
            if (child != null) {
                viewId = R.id.realCommitmentText;
                TextView textView = (TextView)ViewBindings.findChildViewById(view, viewId);
                if (textView != null) {
                    viewId = R.id.reviewCountText;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(view, viewId);
                    if (textView2 != null) {
                        return new ProductCardBinding((ConstraintLayout)view, (TextView)child, textView, textView2, 8);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Every case and the default return the same root. Its concrete type varies by variant
        // (ConstraintLayout, LinearLayout or MarketFilterOptionsView), but callers receive it as
        // View.
        switch (this.variant) {
            case 2: {
                return this.root;
            }
            case 1: {
                return this.root;
            }
            case 0: {
                return this.root;
            }
            case 3: {
                return this.root;
            }
            case 4: {
                return this.root;
            }
            case 5: {
                return this.root;
            }
            case 6: {
                return this.root;
            }
            case 7: {
                return this.root;
            }
        }
        return this.root;
    }

    /**
     * Variant 4 stores a nested error view binding as firstView, the RecyclerView as secondView
     * and a nested product card binding as thirdView.
     */
    public ProductCardBinding(ConstraintLayout root, ErrorViewBinding errorViewBinding, ProductCardBinding productCardBinding, RecyclerView recyclerView) {
        super();
        this.variant = 4;
        this.root = root;
        this.firstView = errorViewBinding;
        this.thirdView = productCardBinding;
        this.secondView = recyclerView;
    }

    /**
     * In variant 0 the MarketFilterOptionsView itself is the root. The first rounded text view is
     * firstView, the RecyclerView is secondView and the last view is thirdView.
     */
    public ProductCardBinding(MarketFilterOptionsView marketFilterOptionsView, RadiusCornerTextView radiusCornerTextView, RadiusCornerTextView radiusCornerTextView2, RecyclerView recyclerView, View view) {
        super();
        this.variant = 0;
        this.root = marketFilterOptionsView;
        this.firstView = radiusCornerTextView;
        this.secondView = recyclerView;
        this.thirdView = view;
    }

    /**
     * Variant 6 takes nine views and keeps three of them: the LinearLayout as firstView, the
     * second TextView as secondView and the inner ConstraintLayout as thirdView.
     */
    public ProductCardBinding(ConstraintLayout root, LinearLayout linearLayout, LoginButton loginButton, LoginButton loginButton2, TextView textView, TextView textView2, ConstraintLayout constraintLayout, LoginButton loginButton3, TextView textView3) {
        super();
        this.variant = 6;
        this.root = root;
        this.firstView = linearLayout;
        this.secondView = textView2;
        this.thirdView = constraintLayout;
    }
}
