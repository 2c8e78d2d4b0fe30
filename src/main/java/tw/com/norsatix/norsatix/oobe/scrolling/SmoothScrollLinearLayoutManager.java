/*
 * Linear layout manager whose smooth scrolls move at a speed the caller sets. Each call to
 * smoothScrollToPosition builds a LinearSmoothScroller that reads speedFactor for its pace and
 * asks this manager for the scroll direction.
 */
package tw.com.norsatix.norsatix.oobe.scrolling;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {
    private Context context;
    /**
     * The constructor always replaces this initial value with its argument.
     */
    private float speedFactor = 1000f;

    public SmoothScrollLinearLayoutManager(Context context, float speedFactor) {
        super(context);
        this.context = context;
        this.speedFactor = speedFactor;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, so larger factors scroll more slowly: 1000 at 400 dpi
                // gives 2.5 ms per pixel, about 2.5 s for 1000 pixels.
                return speedFactor / displayMetrics.densityDpi;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return SmoothScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }


}
