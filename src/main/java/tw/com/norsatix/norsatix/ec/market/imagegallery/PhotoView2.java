package tw.com.norsatix.norsatix.ec.market.imagegallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Gallery photo that can also be dragged up or down to close the gallery. The drag only starts
 * while the photo is not zoomed in; the photo follows the finger and the listener is told how
 * far it went (0 at rest, 1 at a quarter of the view's height). On release past that distance the
 * listener is told to dismiss; otherwise the photo slides back.
 */
public class PhotoView2 extends PhotoView {

    /** Told of a drag of the photo and of its release. */
    public interface Listener {
        void onDrag(PhotoView2 view, float fraction);

        void onRelease(PhotoView2 view, boolean dismiss);
    }

    private Listener listener;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public PhotoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private float dismissDistance() {
        return Math.max(1f, getHeight() / 4f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getRawY() - downY;
                if (!dragging && event.getPointerCount() == 1 && getScale() <= getMinimumScale() && Math.abs(dy) > touchSlop) {
                    dragging = true;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    setTranslationY(dy);
                    listener.onDrag(this, Math.min(1f, Math.abs(dy) / dismissDistance()));
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    boolean dismiss = event.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(getTranslationY()) >= dismissDistance();
                    if (!dismiss) {
                        animate().translationY(0f).setDuration(150).start();
                    }
                    listener.onRelease(this, dismiss);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
