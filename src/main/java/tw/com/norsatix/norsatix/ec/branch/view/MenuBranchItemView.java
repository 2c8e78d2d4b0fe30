/*
 * Builds one selectable row of a branch menu in code: a narrow pink bar on the left, then a
 * centered title. setSelect switches the row between two looks. Selected shows the bar with bold
 * pink text on white; unselected removes the bar and uses normal grey text on light grey. The row
 * holds an index and a title. The click listener is attached only in onFinishInflate, and a
 * selection callback is kept in selectMenuOptionListener.
 */
package tw.com.norsatix.norsatix.ec.branch.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.ClickDispatcher;

import colors.ColorResolver;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.gms.internal.measurement.z3_2;

import wd.l;

import app.kotlin.Intrinsics;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import tw.com.norsatix.norsatix.R;

import units.DimensionUtils;

import app.util2.ViewUtils;

public final class MenuBranchItemView extends LinearLayout {
    /**
     * The left bar built in the constructor; setSelect shows it or removes it from layout.
     */
    public final View indicatorView;

    public l selectMenuOptionListener;

    /**
     * The constructor sets this to -1, and it stays -1 until setIndex gives the row a position.
     */
    public int index;
    public String title;
    public final TextView titleView;

    public static final int DEFAULT_INDEX = 0;

    public MenuBranchItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter("context", context);
        View view = new View(context);
        // The bar is 4dp wide and as tall as the row (-1 is MATCH_PARENT). The 10dp margins above
        // and below make it 20dp shorter than the row.
        view.setLayoutParams(new LayoutParams(DimensionUtils.dpToPx(4), -1));
        int indicatorMargin = DimensionUtils.dpToPx(10);
        ViewUtils.setMarginsWithFlags(view, 0, indicatorMargin, 0, indicatorMargin, 5);
        CornerTreatment topLeftCorner = new CornerTreatment();
        CornerTreatment bottomLeftCorner = new CornerTreatment();
        // The left corners have zero size, so the bar's left side stays square.
        AbsoluteCornerSize topLeftSize = new AbsoluteCornerSize(0.0f);
        AbsoluteCornerSize bottomLeftSize = new AbsoluteCornerSize(0.0f);
        EdgeTreatment topEdge = new EdgeTreatment();
        EdgeTreatment rightEdge = new EdgeTreatment();
        EdgeTreatment bottomEdge = new EdgeTreatment();
        EdgeTreatment leftEdge = new EdgeTreatment();
        float topRightRadius = DimensionUtils.dpToPxFloat(2.0f);
        CornerTreatment topRightCorner = z3_2.h(0);
        // The right corners are 2dp; with the square left side, only the side that faces the title
        // is rounded.
        AbsoluteCornerSize topRightSize = new AbsoluteCornerSize(topRightRadius);
        float bottomRightRadius = DimensionUtils.dpToPxFloat(2.0f);
        CornerTreatment bottomRightCorner = z3_2.h(0);
        AbsoluteCornerSize bottomRightSize = new AbsoluteCornerSize(bottomRightRadius);
        ShapeAppearanceModel.Builder shapeModelBuilder = ShapeAppearanceModel.builder();
        shapeModelBuilder.setTopLeftCorner(topLeftCorner);
        shapeModelBuilder.setTopRightCorner(topRightCorner);
        shapeModelBuilder.setBottomRightCorner(bottomRightCorner);
        shapeModelBuilder.setBottomLeftCorner(bottomLeftCorner);
        shapeModelBuilder.setTopLeftCornerSize(topLeftSize);
        shapeModelBuilder.setTopRightCornerSize(topRightSize);
        shapeModelBuilder.setBottomRightCornerSize(bottomRightSize);
        shapeModelBuilder.setBottomLeftCornerSize(bottomLeftSize);
        shapeModelBuilder.setTopEdge(topEdge);
        shapeModelBuilder.setRightEdge(rightEdge);
        shapeModelBuilder.setBottomEdge(bottomEdge);
        shapeModelBuilder.setLeftEdge(leftEdge);
        view.setBackground(new MaterialShapeDrawable(shapeModelBuilder.build()));
        // The bar's color comes only from this tint, set once here; setSelect never changes it.
        view.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(context, R.color.pink_f6798d)));
        addView(view);
        this.indicatorView = view;
        TextView textView = new TextView(context);
        // A width of 0 with weight 1 gives the title all the width the bar leaves, and the full
        // row once the bar is gone. A height of -2 is WRAP_CONTENT.
        textView.setLayoutParams(new LayoutParams(0, -2, 1.0f));
        int textMargin = DimensionUtils.dpToPx(16);
        ViewUtils.setMarginsWithFlags(textView, 0, textMargin, 0, textMargin, 5);
        // 17 is Gravity.CENTER, so the text sits centered in its share of the row.
        textView.setGravity(17);
        textView.setTextColor(ColorResolver.getColor(context, R.color.grey_4a4a4a));
        textView.setTextSize(14.0f);
        addView(textView);
        this.titleView = textView;
        // The row starts unplaced with an empty title, so getTitle never returns null.
        this.index = -1;
        this.title = "";
    }

    public final int getIndex() {
        return this.index;
    }

    public final l getSelectMenuOptionListener() {
        return this.selectMenuOptionListener;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only after XML inflation, so a row created with new in code gets no
        // click listener from this class.
        setOnClickListener(new ClickDispatcher(4, this));
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    /**
     * Both branches set the bar visibility, typeface, text color and background, so each call
     * fully replaces the previous look. Until the first call the bar is visible, because the
     * constructor never hides it.
     */
    public final void setSelect(boolean selected) {
        TextView titleView = this.titleView;
        View indicator = this.indicatorView;
        if (selected) {
            ViewUtils.makeVisible(indicator);
            // Style 1 is Typeface.BOLD.
            titleView.setTypeface(Typeface.defaultFromStyle(1));
            Context textContext = titleView.getContext();
            Intrinsics.checkNotNullExpressionValue("getContext(...)", textContext);
            titleView.setTextColor(ColorResolver.getColor(textContext, R.color.pink_f6798d));
            Context viewContext = getContext();
            Intrinsics.checkNotNullExpressionValue("getContext(...)", viewContext);
            setBackgroundColor(ColorResolver.getColor(viewContext, R.color.white));
            return;
        }
        // makeGone frees the bar's width, so the weighted title widens while the row is
        // unselected.
        ViewUtils.makeGone(indicator);
        titleView.setTypeface(Typeface.DEFAULT);
        Context textContext = titleView.getContext();
        Intrinsics.checkNotNullExpressionValue("getContext(...)", textContext);
        titleView.setTextColor(ColorResolver.getColor(textContext, R.color.grey_4a4a4a));
        Context viewContext = getContext();
        Intrinsics.checkNotNullExpressionValue("getContext(...)", viewContext);
        setBackgroundColor(ColorResolver.getColor(viewContext, R.color.white_F0F0F0));
    }

    public final void setSelectMenuOptionListener(l function1) {
        this.selectMenuOptionListener = function1;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter("value", str);
        // The field and the displayed text always change together; the setter checks the value for
        // null first.
        this.title = str;
        titleView.setText(str);
    }
}
