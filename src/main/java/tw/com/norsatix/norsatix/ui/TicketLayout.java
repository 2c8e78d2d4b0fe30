/*
 * Draws a ticket-shaped card behind the children of a vertical layout. The card is a rounded
 * rectangle with semicircular notches cut into both sides at the second child's top, plus a dashed
 * line across at that height. onSizeChanged sets the outline's ready flag, and the next onLayout
 * then rebuilds the path and the dash coordinates and clears the flag. onDraw fills the path using
 * a white paint with a shadow, clips the canvas to the path, and draws the dashes. The layout
 * needs at least two children.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import colors.ColorResolver;

import app.search2.ThemeAttrIds;
import app.search2.TicketOutline;

import jd.j_2;

import java.util.ArrayList;

import dimens.DimensionUtils;

import tw.com.norsatix.norsatix.R;

public final class TicketLayout extends LinearLayout {
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final TicketOutline renderModel;

    public TicketLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Paint paint = new Paint();
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        // The shadow has a 10px blur and is offset 4px downward.
        paint.setShadowLayer(10.0f, 0.0f, 4.0f, ColorResolver.resolve(context, R.color.black_0A000000));
        this.fillPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(ColorResolver.resolve(context, R.color.grey_DEDEDE));
        paint2.setStyle(Paint.Style.STROKE);
        // The dashes are 1dp wide.
        paint2.setStrokeWidth(DimensionUtils.dpToPx(1));
        this.strokePaint = paint2;
        // 1 is VERTICAL.
        setOrientation(1);
        // A ViewGroup skips onDraw by default, so drawing has to be turned on for the outline to
        // appear.
        setWillNotDraw(false);
        // 2 is LAYER_TYPE_HARDWARE.
        setLayerType(2, null);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttrIds.attrSetP, 0, 0);
        // Attribute 0 sets the radius used for both the corners and the notches.
        this.renderModel = new TicketOutline(this, obtainStyledAttributes.getDimension(0, 0.0f));
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Children are drawn after onDraw, so the outline sits beneath them.
        super.onDraw(canvas);
        TicketOutline ticketOutline = this.renderModel;
        canvas.drawPath(ticketOutline.getPath(), this.fillPaint);
        TicketOutline ticketOutline2 = this.renderModel;
        // The clip is not restored, so the dashes and the children drawn afterwards stay inside
        // the ticket outline.
        canvas.clipPath(ticketOutline2.getPath());
        TicketOutline ticketOutline3 = this.renderModel;
        canvas.drawLines(ticketOutline3.dividerLinesFloat, this.strokePaint);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        TicketOutline ticketOutline = this.renderModel;
        j_2 lazyValue = ticketOutline.clipHolder;
        float f2 = ticketOutline.cornerRadius;
        TicketLayout ticketLayout = ticketOutline.layout;
        // Geometry is rebuilt only after a size change. If a child moves without the size
        // changing, the old path and dashes stay in use.
        if (ticketOutline.ready) {
            ticketOutline.left = ticketLayout.getPaddingLeft();
            ticketOutline.top = ticketLayout.getPaddingTop();
            ticketOutline.right = ticketLayout.getMeasuredWidth() - ticketLayout.getPaddingRight();
            ticketOutline.bottom = ticketLayout.getMeasuredHeight() - ticketLayout.getPaddingBottom();
            View childAt = ticketLayout.getChildAt(1);
            // Each corner arc is a quarter of a circle drawn in a square one diameter wide.
            float diameter = f2 * 2;
            // Outline with rounded corners and half-circle notches at the second child's top edge
            Path path = ticketOutline.getPath();
            path.reset();
            ticketOutline.getBounds().set(ticketOutline.left, ticketOutline.top, diameter + ticketOutline.left, diameter + ticketOutline.top);
            path.arcTo(ticketOutline.getBounds(), 180.0f, 90.0f, false);
            ticketOutline.getPath().lineTo((ticketLayout.getWidth() - ticketLayout.getPaddingRight()) - f2, ticketOutline.top);
            Path path1 = ticketOutline.getPath();
            ticketOutline.getBounds().set(ticketOutline.right - diameter, ticketOutline.top, ticketOutline.right, diameter + ticketOutline.top);
            path1.arcTo(ticketOutline.getBounds(), 270.0f, 90.0f, false);
            ticketOutline.getPath().lineTo(ticketOutline.right, childAt.getTop() - f2);
            ((RectF) lazyValue.getValue()).set(ticketOutline.right - f2, childAt.getTop() - f2, ticketOutline.right + f2, childAt.getTop() + f2);
            // The arc is centred on the right edge at the child's top. Starting at 270 degrees and
            // sweeping -180 turns it inward through 180, biting a semicircle into the card.
            ticketOutline.getPath().arcTo((RectF) lazyValue.getValue(), 270.0f, -180.0f, false);
            ticketOutline.getPath().lineTo(ticketOutline.right, ticketOutline.bottom - f2);
            Path path2 = ticketOutline.getPath();
            ticketOutline.getBounds().set(ticketOutline.right - diameter, ticketOutline.bottom - diameter, ticketOutline.right, ticketOutline.bottom);
            path2.arcTo(ticketOutline.getBounds(), 0.0f, 90.0f);
            ticketOutline.getPath().lineTo(ticketOutline.left + f2, ticketOutline.bottom);
            Path path3 = ticketOutline.getPath();
            ticketOutline.getBounds().set(ticketOutline.left, ticketOutline.bottom - diameter, diameter + ticketOutline.left, ticketOutline.bottom);
            path3.arcTo(ticketOutline.getBounds(), 90.0f, 90.0f);
            ticketOutline.getPath().lineTo(ticketOutline.left, childAt.getTop() + f2);
            ((RectF) lazyValue.getValue()).set(ticketOutline.left - f2, childAt.getTop() - f2, ticketOutline.left + f2, childAt.getTop() + f2);
            // The mirror-image notch on the left edge runs from 90 degrees through 0 to 270,
            // curving inward to the right.
            ticketOutline.getPath().arcTo((RectF) lazyValue.getValue(), 90.0f, -180.0f, false);
            ticketOutline.getPath().close();
            // Dashed divider line segments along the second child's top edge
            ArrayList arrayList = new ArrayList();
            View childAt2 = ticketLayout.getChildAt(1);
            // The dashed span is inset 24dp past each corner radius and divided into 37 equal
            // steps. Even steps are drawn, giving 19 dashes and 18 gaps. For example, a 370px span
            // gives 10px steps, and the last dash covers 360 to 370.
            float f3 = ticketOutline.left + f2 + DimensionUtils.dpToPx(24);
            float f4 = (ticketOutline.right - f2) - DimensionUtils.dpToPx(24);
            float f5 = (f4 - f3) / 37.0f;
            float top = childAt2.getTop();
            for (int i5 = 0; i5 < 37; i5++) {
                if (i5 % 2 != 1) {
                    float f6 = (i5 * f5) + f3;
                    arrayList.add(Float.valueOf(f6));
                    arrayList.add(Float.valueOf(top));
                    arrayList.add(Float.valueOf(f6 + f5));
                    arrayList.add(Float.valueOf(top));
                }
            }
            // One extra half-length dash is added one step beyond each end. With 10px steps, the
            // left one covers f3-15 to f3-10 and the right one f4+10 to f4+15.
            float f7 = f3 - f5;
            float f8 = 2;
            float f9 = f5 / f8;
            arrayList.add(Float.valueOf(f7 - f9));
            arrayList.add(Float.valueOf(top));
            arrayList.add(Float.valueOf(f7));
            arrayList.add(Float.valueOf(top));
            float f10 = f4 + f5;
            arrayList.add(Float.valueOf(f10));
            arrayList.add(Float.valueOf(top));
            arrayList.add(Float.valueOf(f10 + f9));
            arrayList.add(Float.valueOf(top));
            // drawLines reads four floats for each segment, so the 21 dashes need 84 floats.
            int size = arrayList.size();
            float[] fArr = new float[size];
            int i6 = 0;
            for (int i7 = 0; i6 < size; i7++) {
                fArr[i7] = ((Number) arrayList.get(i6)).floatValue();
                i6++;
            }
            ticketOutline.dividerLinesFloat = fArr;
            // Clearing the flag lets later layouts at the same size reuse the geometry.
            ticketOutline.ready = false;
        }
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        TicketOutline ticketOutline = this.renderModel;
        // During layout, onSizeChanged is called before onLayout, so the rebuild happens in the
        // same pass.
        ticketOutline.ready = true;
    }
}
