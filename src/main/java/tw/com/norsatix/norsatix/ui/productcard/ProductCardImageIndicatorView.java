package tw.com.norsatix.norsatix.ui.productcard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import dimension.DimensionUtils;

import androidx.core.content.ContextCompat;

import tw.com.norsatix.norsatix.R;

/**
 * Row of dots under a product card's image pager: one dot per image, the current page's dot
 * filled pink and the others grey. ProductCardImageView sets the count, the pager's page listener
 * the current position.
 */
public final class ProductCardImageIndicatorView extends View {

    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final int dotSize = DimensionUtils.dpToPx(6);

    public final int dotSpacing = DimensionUtils.dpToPx(4);

    public int maxDotCount;

    public int currentPosition;

    public ProductCardImageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setMaxDotCount(int count) {
        this.maxDotCount = count;
        this.currentPosition = 0;
        requestLayout();
        invalidate();
    }

    public final void setCurrentPosition(int position) {
        this.currentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = this.maxDotCount * (this.dotSize + this.dotSpacing);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(this.dotSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dots are centred as a group; each is a circle of dotSize.
        int total = this.maxDotCount * this.dotSize + Math.max(this.maxDotCount - 1, 0) * this.dotSpacing;
        float x = (getWidth() - total) / 2f + this.dotSize / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < this.maxDotCount; i++) {
            this.dotPaint.setColor(ContextCompat.getColor(getContext(), i == this.currentPosition ? R.color.pink_f6798d : R.color.grey_929292));
            canvas.drawCircle(x, y, this.dotSize / 2f, this.dotPaint);
            x += this.dotSize + this.dotSpacing;
        }
    }
}
