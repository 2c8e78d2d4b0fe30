/*
 * Covers a product image with a translucent dark triangle over its lower-left half and a white
 * single-line label laid along the diagonal. The constructor adds the label as the only child and
 * reads the corner radius, label text and text size from styled attributes. onSizeChanged rebuilds
 * the triangle and places the label on each size change. onDraw fills the triangle beneath the
 * label, since children are drawn after onDraw.
 */
package tw.com.norsatix.norsatix.ui.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.search2.ThemeAttrIds;

import androidx.core.content.ContextCompat;

import dimension.DimensionUtils;

import tw.com.norsatix.norsatix.R;

import app.kotlin.j_2;

public final class ProductImageCoverMaskView extends FrameLayout {

    public final Paint maskPaint;

    public final Path maskPath;

    public final float cornerRadius;

    public final TextView maskText;

    public ProductImageCoverMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        j_2.f("context", context);
        TextView maskTextView = new TextView(context);
        // -2 is WRAP_CONTENT, so the label's measured width is its text width, which onSizeChanged
        // uses to centre it.
        maskTextView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        maskTextView.setPadding(
                maskTextView.getPaddingLeft(),
                DimensionUtils.dpToPx(2),
                maskTextView.getPaddingRight(),
                maskTextView.getPaddingBottom()
        );
        maskTextView.setSingleLine(true);
        maskTextView.setTextColor(-1);
        addView(maskTextView);
        TextView finalMaskText = maskTextView;
        maskText = finalMaskText;
        Paint paintVal = new Paint();
        paintVal.setColor(ContextCompat.getColor(context, R.color.black_4D000000));
        paintVal.setStyle(Paint.Style.FILL);
        maskPaint = paintVal;
        maskPath = new Path();
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, ThemeAttrIds.productImageCoverMaskViewAttrs);
        float defaultCornerRadius = 0.0f;
        cornerRadius = styledAttrs.getDimension(0, defaultCornerRadius);
        String coverText = styledAttrs.getString(1);
        finalMaskText.setText(coverText);
        // Unit 0 is pixels, so the default size is 12.5 px rather than sp.
        finalMaskText.setTextSize(0, styledAttrs.getDimension(2, 12.5f));
        styledAttrs.recycle();
        // A non-null background, even a transparent one, lets this ViewGroup run onDraw, which it
        // would otherwise skip.
        setBackgroundColor(0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        j_2.f("canvas", canvas);
        super.onDraw(canvas);
        canvas.drawPath(maskPath, maskPaint);
    }

    @Override
    public final void onSizeChanged(int currentWidth, int currentHeight, int previousWidth, int previousHeight) {
        super.onSizeChanged(currentWidth, currentHeight, previousWidth, previousHeight);
        // Triangle over the lower-left half of the view, with an optionally rounded bottom-left corner
        Path clipPath = maskPath;
        clipPath.reset();
        if (cornerRadius > 0.0f) {
            // After reset the path starts at the origin. The arc runs from the left edge at height
            // h minus r, 90 degrees counter-clockwise, to the bottom edge at x equal to r,
            // rounding the bottom-left corner.
            clipPath.lineTo(0.0f, currentHeight - cornerRadius);
            clipPath.arcTo(
                    0.0f,
                    currentHeight - (2 * cornerRadius),
                    2 * cornerRadius,
                    currentHeight,
                    180.0f,
                    -90.0f,
                    false
            );
        } else {
            clipPath.lineTo(0.0f, currentHeight);
        }
        clipPath.lineTo(currentWidth, currentHeight);
        clipPath.close();
        // Place the label along the diagonal, rotated by 45 degrees
        float textTranslationVal = (getMeasuredWidth() / 2.0f)
                - (maskText.getMeasuredWidth() / 2.0f / ((float) Math.sqrt(2.0f)));
        TextView textView = maskText;
        float zeroPivot = 0.0f;
        textView.setPivotX(zeroPivot);
        textView.setPivotY(zeroPivot);
        textView.setTranslationX(textTranslationVal);
        textView.setTranslationY(textTranslationVal);
        textView.setRotation(45.0f);
    }

    public final void setCoverMaskText(String maskValue) {
        j_2.f("text", maskValue);
        maskText.setText(maskValue);
    }

    public final void setCoverMaskTextSize(float textSize) {
        maskText.setTextSize(0, textSize);
    }
}
