package tw.com.norsatix.norsatix.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * An ImageView clipped to a rounded outline whose corner radius is half its shorter side, so a
 * square avatar shows as a circle.
 */
public class RoundedImageView extends ImageView {

  public RoundedImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOutlineProvider(new ViewOutlineProvider() {
      @Override
      public void getOutline(View view, Outline outline) {
        int width = view.getWidth();
        int height = view.getHeight();
        outline.setRoundRect(0, 0, width, height, Math.min(width, height) / 2f);
      }
    });
    setClipToOutline(true);
  }
}
