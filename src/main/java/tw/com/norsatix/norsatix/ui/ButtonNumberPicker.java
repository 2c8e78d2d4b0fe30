/*
 * A horizontal stepper shows an integer between two image buttons, separated by thin dividers,
 * inside an outlined rounded box. The value lives in number and changes through setNumber.
 * setNumber checks the value against minNumber and maxNumber, passes the old and new values to the
 * change listener, then updates the text. The minus-icon and plus-icon views get click listeners
 * tagged 0 and 1, and these are replaced with new ones on every accepted change.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.gms.internal.measurement.ValueKind;
import com.google.android.gms.internal.measurement.z3_2;

import tasks.DefaultCallbacks;

import dimen.DimensionUtils;

import tw.com.norsatix.norsatix.R;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.functions.Function2;

import app.search2.NumberPickerClickListener;

import compat.ColorResolver;

public final class ButtonNumberPicker extends LinearLayout {
    /**
     * Starts at 0, as does minNumber, while maxNumber starts at Integer.MAX_VALUE, so the initial
     * range is 0 upward.
     */
    public int number;
    public int minNumber;
    public int maxNumber;
    /**
     * Called with (old, new) before number is updated; setNumberChangeListener replaces it
     * outright.
     */
    public Function2 numberChangeListener;
    public final ImageView minusView;
    public final TextView numberText;
    public final ImageView plusView;

    public ButtonNumberPicker(Context context, AttributeSet attr) {
        super(context, attr, 0);

        ImageView minus = new ImageView(context);
        // Wrap width and match height, so the tap area spans the full picker height; the 12dp by
        // 9dp padding adds to it.
        minus.setLayoutParams(new LayoutParams(-2, -1));
        minus.setForeground(ValueKind.loadDrawable(context, R.drawable.foreground_ripple_mask));
        minus.setPaddingRelative(DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(9),
                DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(9));
        minus.setImageResource(R.drawable.ic_minus);
        this.minusView = minus;

        View leftDivider = new View(context);
        // A 1dp wide, full-height line between the minus view and the number.
        leftDivider.setLayoutParams(
                new LayoutParams(DimensionUtils.dpToPx(1),
                -1));
        leftDivider.setBackgroundColor(ColorResolver.getColor(context, R.color.grey_DEDEDE));

        TextView numberText = new TextView(context);
        numberText.setLayoutParams(new LayoutParams(-2, -2));
        numberText.setTextSize(14F);
        numberText.setPaddingRelative(DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(6),
                DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(6));
        numberText.setTextColor(ColorResolver.getColor(context, R.color.grey_4a4a4a));
        this.numberText = numberText;

        View rightDivider = new View(context);
        rightDivider.setLayoutParams(
                new LayoutParams(DimensionUtils.dpToPx(1),
                        -1));
        rightDivider.setBackgroundColor(ColorResolver.getColor(context, R.color.grey_DEDEDE));

        ImageView plus = new ImageView(context);
        plus.setLayoutParams(new LayoutParams(-2, -1));
        plus.setForeground(ValueKind.loadDrawable(context, R.drawable.foreground_ripple_mask));
        plus.setPaddingRelative(DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(9),
                DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(9));
        plus.setImageResource(R.drawable.ic_add);
        this.plusView = plus;
        this.maxNumber = Integer.MAX_VALUE;
        this.numberChangeListener = new DefaultCallbacks(3);

        EdgeTreatment topEdge = new EdgeTreatment();
        EdgeTreatment rightEdge = new EdgeTreatment();
        EdgeTreatment bottomEdge = new EdgeTreatment();
        EdgeTreatment leftEdge = new EdgeTreatment();
        // 4dp corners, a 1dp grey stroke and a transparent fill give an outlined box with no solid
        // background.
        float cornerRadius = DimensionUtils.dpToPx(4);
        CornerTreatment cornerTreatment = z3_2.h(0);
        ShapeAppearanceModel model = ShapeAppearanceModel.builder()
                .setAllCorners(cornerTreatment)
                .setAllCornerSizes(new AbsoluteCornerSize(cornerRadius))
                .setTopEdge(topEdge)
                .setRightEdge(rightEdge)
                .setBottomEdge(bottomEdge)
                .setLeftEdge(leftEdge)
                .build();
        MaterialShapeDrawable roundRectShapeDrawable = new MaterialShapeDrawable(model);

        roundRectShapeDrawable.setStroke(
                DimensionUtils.dpToPx(1),
                ColorResolver.getColor(context, R.color.grey_DEDEDE));
        roundRectShapeDrawable.setFillColor(ColorStateList.valueOf(Color.TRANSPARENT));
        setBackground(roundRectShapeDrawable);

        // The order of the addView calls fixes the left-to-right layout; gravity 17 is
        // Gravity.CENTER, which centres the row's children.
        setLayoutParams(new LayoutParams(-2, -2));
        setGravity(17);
        addView(minus);
        addView(leftDivider);
        addView(numberText);
        addView(rightDivider);
        addView(plus);
        // Shows the initial 0 before any setNumber call.
        numberText.setText(String.valueOf(number));
        minus.setOnClickListener(new NumberPickerClickListener(this, 0));
        plus.setOnClickListener(new NumberPickerClickListener(this, 1));
    }

    public final int getNumber() {
        return this.number;
    }

    public final void setNumber(int n) {
        int top = this.maxNumber;
        // Bounds are inclusive: with minNumber 1 and maxNumber 5, both 1 and 5 pass and 6 throws,
        // leaving number, text and listener untouched.
        if (n > top || minNumber > n) throw new IllegalArgumentException(
                "number is not in range");
        top = this.number;
        // Runs before the field update, so a listener that calls getNumber still sees the old
        // value, and if it throws, number and text stay unchanged. It fires even when n equals the
        // current number.
        this.numberChangeListener.invoke(top, n);
        this.number = n;

        this.numberText.setText(String.valueOf(n));
        // Fresh listeners replace the ones set in the constructor on each accepted value.
        this.minusView.setOnClickListener(new NumberPickerClickListener(this, 0));
        this.plusView.setOnClickListener(new NumberPickerClickListener(this, 1));
    }

    public final Function2 getNumberChangeListener() {
        return this.numberChangeListener;
    }

    /**
     * Swapping the listener only affects later setNumber calls.
     */
    public final void setNumberChangeListener(Function2 listener) {
        this.numberChangeListener = listener;
    }
}
