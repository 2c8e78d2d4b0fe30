/*
 * A round, raised button with a fixed icon that grows in and shrinks out by scale. show and hide
 * return early when isVisible already has the wanted value; otherwise they flip it first. They
 * then hand a scale animation, with an end callback tagged 1 or 0, to AnimationRegistry using the
 * stored coroutine scope. isVisible starts false, so hide does nothing until show has run.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.material.imageview.ShapeableImageView;

import app.deeplink.ObjectFactory;

import compat.ColorResolver;

import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;

import jd.j_2;

import tw.com.norsatix.norsatix.R;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import animation2.AnimationRegistry;
import animation2.AnimatedProperty;
import animation2.ViewPropertyAnimation;

import app.search2.GoToTopCallback;

import dimen.DimensionUtils;

public final class GoToTopView extends ShapeableImageView {
    /**
     * True from the start of show until hide; it is set before the animation starts, not when it
     * ends.
     */
    public boolean isVisible;
    /**
     * Passed unchanged to AnimationRegistry.startAnimation; it stays null until setCoroutineScope
     * is called.
     */
    public CoroutineScope coroutineScope;
    public final j_2 interpolator;

    public GoToTopView(Context context, AttributeSet attr) {
        super(context, attr);
        this.setContentDescription(context.getString(R.string.back_to_top));
        this.setBackgroundColor(
                ColorResolver.getColor(context,
                        R.color.go_to_top_background));
        this.setElevation(DimensionUtils.dpToPxFloat(12.0F));
        // 5dp content padding around the icon, plus 1dp view padding matching the 1dp stroke
        // width.
        this.setContentPadding(DimensionUtils.dpToPx(5),
                DimensionUtils.dpToPx(5),
                DimensionUtils.dpToPx(5),
                DimensionUtils.dpToPx(5));

        int padding = DimensionUtils.dpToPx(1);
        this.setPadding(padding, padding, padding, padding);
        this.setStrokeWidth(DimensionUtils.dpToPxFloat(1f));
        this.setStrokeColorResource(R.color.white_F0F0F0);

        EdgeTreatment topEdge = new EdgeTreatment();
        EdgeTreatment rightEdge = new EdgeTreatment();
        EdgeTreatment bottomEdge = new EdgeTreatment();
        EdgeTreatment leftEdge = new EdgeTreatment();
        RoundedCornerTreatment cornerTreatment = new RoundedCornerTreatment();
        // Corner size 0.5 is relative to the shape's size, so on the square this view always
        // measures to, the corners meet and form a circle.
        RelativeCornerSize cornerSize = new RelativeCornerSize(0.5F);
        ShapeAppearanceModel model = ShapeAppearanceModel.builder()
                .setAllCorners(cornerTreatment)
                .setAllCornerSizes(cornerSize)
                .setTopEdge(topEdge)
                .setRightEdge(rightEdge)
                .setBottomEdge(bottomEdge)
                .setLeftEdge(leftEdge)
                .build();
        this.setShapeAppearanceModel(model);
        this.setImageResource(R.drawable.ic_to_top_action_view);
        // getInterpolator casts this holder's value to AccelerateDecelerateInterpolator, so the
        // value it yields must be one.
        this.interpolator = new j_2(new ObjectFactory(3));
    }

    private final AccelerateDecelerateInterpolator getInterpolator() {
        return (AccelerateDecelerateInterpolator) this.interpolator.getValue();
    }

    public final void setCoroutineScope(CoroutineScope scope) {
        this.coroutineScope = scope;
    }

    // Always measures as a fixed 38dp square.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so layout params cannot resize it.
        this.setMeasuredDimension(DimensionUtils.dpToPx(38),
                DimensionUtils.dpToPx(38));
    }

    public final void hide() {
        // Repeated hide calls before the next show return here without starting another animation.
        if (!this.isVisible) return;
        this.isVisible = false;
        float fromScale = 1.0F;
        float toScale = 0.0F;

        GoToTopCallback endAction = new GoToTopCallback(this, 0);
        new LinearInterpolator();
        AccelerateDecelerateInterpolator interpolator = this.getInterpolator();

        // Start and end scale are fixed constants, not read from the view's current scale.
        ViewPropertyAnimation anim = new ViewPropertyAnimation(this,
                AnimatedProperty.SCALE,
                fromScale,
                toScale,
                250,
                interpolator,
                endAction);
        LinkedHashMap running = AnimationRegistry.animationJobs;
        AnimationRegistry.startAnimation(this.coroutineScope, anim, 0);
    }

    public final void show() {
        if (this.isVisible) return;
        this.isVisible = true;

        float fromScale = 0.0F;
        float toScale = 1.0F;

        GoToTopCallback endAction = new GoToTopCallback(this, 1);
        new LinearInterpolator();
        AccelerateDecelerateInterpolator interpolator = this.getInterpolator();

        ViewPropertyAnimation anim = new ViewPropertyAnimation(this,
                AnimatedProperty.SCALE,
                fromScale,
                toScale,
                250,
                interpolator,
                endAction);
        LinkedHashMap running = AnimationRegistry.animationJobs;
        // The same call as in hide; only the scales and the end callback's tag differ.
        AnimationRegistry.startAnimation(this.coroutineScope, anim, 0);
    }
}
