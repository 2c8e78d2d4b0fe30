package tw.com.norsatix.norsatix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.RippleStyleable;

public class SquareImageView extends ImageView {
  boolean pressEffectEnabled = false;

  public SquareImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, RippleStyleable.squareImageView, 0, 0);
    // Press darkening is on unless the styled attribute turns it off.
    pressEffectEnabled =
        typedArray.getBoolean(2, true);
    typedArray.recycle();
  }

  // Uses the width spec for the height to keep the view square
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Tints the drawable while pressed and clears the tint on release or cancel. The super call
    // keeps normal click handling.
    if (pressEffectEnabled) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          if (getDrawable() != null) {
            getDrawable()
                .setColorFilter(getResources().getColor(R.color.grey_1A000000), PorterDuff.Mode.SRC_ATOP);
          }
          invalidate();
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          if (getDrawable() != null) {
            getDrawable().clearColorFilter();
          }
          invalidate();
          break;
      }
    }
    return super.onTouchEvent(event);
  }
}
