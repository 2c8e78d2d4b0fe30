package tw.com.norsatix.norsatix.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends AppCompatTextView {
  public SquareTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Passing the width spec as height makes the text view square.
   */
  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
