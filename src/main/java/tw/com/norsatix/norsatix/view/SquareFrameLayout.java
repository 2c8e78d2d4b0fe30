package tw.com.norsatix.norsatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Height always equals the measured width, whatever height the parent offers.
 */
public class SquareFrameLayout extends FrameLayout {
  public SquareFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  // Uses the width spec for the height to keep the layout square
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
