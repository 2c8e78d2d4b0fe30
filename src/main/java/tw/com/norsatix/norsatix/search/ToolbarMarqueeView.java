/*
 * Draws a pill-shaped toolbar view with an icon and a TextSwitcher that animates text in from the
 * top and out at the bottom. It holds a list of strings and, as a lifecycle observer, calls
 * startMarquee from callback a and cancels its own coroutine scope in callback d. startMarquee
 * launches LaunchedScreenJobs only when the list is non-empty and no job is marked as running. The
 * list must be set through setItems before a calls startMarquee, or a later explicit call is
 * needed.
 */
package tw.com.norsatix.norsatix.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.g_2;
import androidx.lifecycle.LaunchedScreenJobs;

import search.TextViewFactory;

import app.color.ColorStateUtil;

import dispatch.b0_2;

import java.util.List;

import kd.r_2;

import kotlinx.coroutines.CoroutineScope;

import app.dimens.DimensionUtils;

import tw.com.norsatix.norsatix.R;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import app.util2.ViewUtils;

import app.kotlin.j_2;

public final class ToolbarMarqueeView extends LinearLayout implements g_2 {
    /**
     * Built in the constructor; its factory supplies the text views it alternates between.
     */
    public final TextSwitcher switcher;
    /**
     * Starts as r_2.p and is replaced by setItems; startMarquee does nothing while it is empty.
     */
    public List items;
    /**
     * Set when startMarquee launches a job and cleared in d, which keeps a second job from
     * starting alongside the first.
     */
    public boolean isCollecting;
    /**
     * A scope owned by the view rather than a lifecycle scope, so d has to cancel it explicitly.
     */
    public CoroutineScope marqueeScope;
    public static final int DEFAULT_INDEX = 0;

    public ToolbarMarqueeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        j_2.f("context", context);
        this.items = r_2.p;
        // Orientation 0 is horizontal and gravity 16 is center_vertical, which lines the icon and
        // text up in a row.
        setOrientation(0);
        setGravity(16);
        // Rounded background shape with corners at half the size
        EdgeTreatment topEdge = new EdgeTreatment();
        EdgeTreatment rightEdge = new EdgeTreatment();
        EdgeTreatment bottomEdge = new EdgeTreatment();
        EdgeTreatment leftEdge = new EdgeTreatment();
        RoundedCornerTreatment cornerTreatment = new RoundedCornerTreatment();
        // Each corner radius is half the shorter side, so the ends form full semicircles.
        RelativeCornerSize cornerSize = new RelativeCornerSize(0.5f);
        ShapeAppearanceModel.Builder shapeBuilder = new ShapeAppearanceModel.Builder();
        shapeBuilder.setTopLeftCorner(cornerTreatment);
        shapeBuilder.setTopRightCorner(cornerTreatment);
        shapeBuilder.setBottomRightCorner(cornerTreatment);
        shapeBuilder.setBottomLeftCorner(cornerTreatment);
        shapeBuilder.setTopLeftCornerSize(cornerSize);
        shapeBuilder.setTopRightCornerSize(cornerSize);
        shapeBuilder.setBottomRightCornerSize(cornerSize);
        shapeBuilder.setBottomLeftCornerSize(cornerSize);
        shapeBuilder.setTopEdge(topEdge);
        shapeBuilder.setRightEdge(rightEdge);
        shapeBuilder.setBottomEdge(bottomEdge);
        shapeBuilder.setLeftEdge(leftEdge);
        MaterialShapeDrawable background = new MaterialShapeDrawable(shapeBuilder.build());
        background.setFillColor(ColorStateUtil.getColor(context, R.color.grey_f5f4f9));
        setBackground(background);
        setPadding(DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(6), DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(6));
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(16)));
        imageView.setImageResource(2131231123);
        addView(imageView);
        TextSwitcher textSwitcher = new TextSwitcher(context);
        // -1 is MATCH_PARENT, so the switcher takes the space left after the 16 dp icon.
        textSwitcher.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        ViewUtils.setMarginsWithFlags(textSwitcher, DimensionUtils.dpToPx(4), 0, 0, 0, 14);
        textSwitcher.setInAnimation(context, R.anim.slide_in_top);
        textSwitcher.setOutAnimation(context, R.anim.slide_out_bottom);
        textSwitcher.setFactory(new TextViewFactory(context, 0));
        addView(textSwitcher);
        this.switcher = textSwitcher;
    }

    @Override
    public final void a(LifecycleOwner owner) {
        startMarquee();
    }

    @Override
    public final void d(LifecycleOwner owner) {
        CoroutineScope scope = this.marqueeScope;
        if (scope != null) {
            b0_2.f(scope);
        }
        // Cleared so that a later startMarquee can launch again after the stop.
        this.isCollecting = false;
    }

    public final void setItems(List<String> list) {
        j_2.f("items", list);
        this.items = list;
    }

    public final void startMarquee() {
        // Setting items after start does not launch anything by itself; startMarquee must be
        // called again.
        if (this.items.isEmpty() || this.isCollecting) {
            return;
        }
        CoroutineScope scope = this.marqueeScope;
        // Create a fresh scope if none exists or the previous one was cancelled
        if (scope == null || !b0_2.p(scope)) {
            this.marqueeScope = b0_2.b();
        }
        this.isCollecting = true;
        CoroutineScope activeScope = this.marqueeScope;
        j_2.c(activeScope);
        // Launched in the view's own scope, so the job keeps running until d cancels that scope.
        b0_2.q(activeScope, null, null, new LaunchedScreenJobs(this, null, 2), 3);
    }
}
