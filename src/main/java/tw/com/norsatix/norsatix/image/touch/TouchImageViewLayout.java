/*
 * Wraps a TouchImageView and turns touches on it into pan, pinch-zoom and double-tap zoom by
 * editing copies of its image matrix. onTouch passes every event to a GestureDetector and then
 * updates a TouchTracker. A first finger down enables panning only if the image is already zoomed,
 * moves pan or scale the matrix, and lifting fingers ends a pinch through settlePinch. workMatrix
 * and matrixValues are scratch state shared by all handlers. Pan limits are computed against
 * screenWidth and screenHeight, which callers set.
 */
package tw.com.norsatix.norsatix.image.touch;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.image.ImageLoader;
import tw.com.norsatix.norsatix.media.callback.ImageCallback;

public class TouchImageViewLayout extends ConstraintLayout implements View.OnTouchListener {

    // View.
    @BindView(R.id.img_touch)
    TouchImageView tivTouch;

    GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureListener());
    Matrix workMatrix = null;
    /**
     * Scratch array shared by every matrix edit; each use reloads it from a matrix first.
     */
    float[] matrixValues = new float[9];
    PointF translatePoint = null;
    private TouchTracker touchTracker = new TouchTracker();
    private ImageCallback callback;
    private boolean pinchStarted = false;
    /**
     * Set when a pinch is pulled back to the ceiling or a double tap zooms to it; while true, a
     * finger lifting does not give interception back to the parent.
     */
    private boolean exceedsMaxScale = false;
    private int screenWidth;
    private int screenHeight;

    public TouchImageViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clamps position only; with a delta of zero neither edge flag in clampTranslationDelta can be
     * set, so this returns false.
     */
    private boolean clampTranslation(float[] values) {
        return clampTranslationDelta(values, 0.0f);
    }

    /**
     * Ends a pinch: a scale below fit snaps back to the baseline, a scale above max is pulled back to
     * max around the last focus and then re-clamped.
     */
    private void settlePinch() {
        workMatrix = new Matrix(tivTouch.getImageMatrix());
        workMatrix.getValues(matrixValues);
        // Below the baseline scale the pinch is undone entirely, restoring the captured fit-center
        // matrix.
        if (matrixValues[Matrix.MSCALE_X] < tivTouch.getOriScale()) {
            tivTouch.resetMatrix();
            exceedsMaxScale = false;
        } else if (matrixValues[Matrix.MSCALE_X] > tivTouch.getMaxScale()) {
            exceedsMaxScale = true;
            // Factor that brings the scale back to the ceiling: a ceiling of 1.0 and a current
            // scale of 1.25 give 0.8, applied around the last pinch focus so that point stays put.
            float scale = tivTouch.getMaxScale() / matrixValues[Matrix.MSCALE_X];
            workMatrix.postScale(scale, scale, touchTracker.getFocusX(), touchTracker.getFocusY());
            workMatrix.getValues(matrixValues);
            clampTranslation(matrixValues);
            workMatrix.setValues(matrixValues);
            tivTouch.setImageMatrix(workMatrix);
        }
    }

    /**
     * Clamps the translation in values in place. An image wider or taller than the screen then
     * leaves no gap at an edge, and a smaller one stays inside the screen. Returns true only when
     * a nonzero pend would push past the left or right limit; the clamp itself ignores pend.
     */
    private boolean clampTranslationDelta(float[] values, float pend) {
        int scaleWidth = tivTouch.getScaledWidth(values[Matrix.MSCALE_X]);
        int scaleHeight = tivTouch.getScaledHeight(values[Matrix.MSCALE_X]);
        boolean ret = false;

        //to far right
        if (pend > 0 && values[Matrix.MTRANS_X] + pend > 0) {
            ret = true;
        }

        //to far left
        if (pend < 0 && values[Matrix.MTRANS_X] - pend < -(scaleWidth - screenWidth)) {
            ret = true;
        }

        // Example: a screen of 1080 and a scaled width of 2000 give minX -920 and maxX 0, so a
        // translation of -1000 becomes -920; a scaled width of 800 gives a range of 0 to 280.
        int minX = Math.min(0, screenWidth - scaleWidth);
        int maxX = Math.max(0, screenWidth - scaleWidth);

        //to far right
        if (values[Matrix.MTRANS_X] >= maxX) {
            values[Matrix.MTRANS_X] = maxX;
        }

        //to far left
        if (values[Matrix.MTRANS_X] <= minX) {
            values[Matrix.MTRANS_X] = minX;
        }

        int minY = 0;
        int maxY = 0;
        // Same rule vertically: a screen of 1920 and a scaled height of 1000 allow a top offset
        // from 0 to 920.
        if (screenHeight > scaleHeight) { //image height fits in the view screenHeight Y axis
            minY = 0;
            maxY = (screenHeight - scaleHeight);
        } else {                          //image height does not fits in the view screenHeight Y axis
            minY = (screenHeight - scaleHeight);
            maxY = 0;
        }

        //to far up
        if (values[Matrix.MTRANS_Y] < minY) {
            values[Matrix.MTRANS_Y] = minY;
        }

        //to far down
        if (values[Matrix.MTRANS_Y] > maxY) {
            values[Matrix.MTRANS_Y] = maxY;
        }

        return ret;
    }

    public ImageView getImageView() {
        return tivTouch;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Touches go to the child image, so this layout receives them through onTouch rather than
        // its own touch handling.
        tivTouch.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        int pointerCount = event.getPointerCount();

        // Every event reaches the detector before the switch, so taps and double taps are
        // recognised whatever the tracker state.
        gestureDetector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Returning false here, for tracker mode 0, is the only path that does not report
                // the event as handled.
                if (touchTracker.getMode() == 0) {
                    return false;
                }

                touchTracker.movePointer(TouchTracker.FIRST_POINTER, event.getX(0), event.getY(0));

                // Panning shifts a copy of the current matrix by the tracker's translation and
                // clamps it before applying, so the image cannot be dragged past its edges.
                if (touchTracker.getMode() == 1 && touchTracker.getPanState() == TouchTracker.PAN_ENABLED) {
                    translatePoint = touchTracker.getTranslation();
                    workMatrix = new Matrix(tivTouch.getImageMatrix());
                    workMatrix.postTranslate(translatePoint.x, translatePoint.y);
                    workMatrix.getValues(matrixValues);
                    clampTranslation(matrixValues);
                    workMatrix.setValues(matrixValues);
                    tivTouch.setImageMatrix(workMatrix);
                }

                if (pointerCount == 2) {
                    // onZoom fires once per gesture; pinchStarted is cleared on the next
                    // first-finger down and after a double tap.
                    if (!pinchStarted) {
                        pinchStarted = true;
                        if (callback != null) {
                            callback.onZoom();
                        }
                    }


                    touchTracker.movePointer(TouchTracker.SECOND_POINTER, event.getX(1), event.getY(1));
                    workMatrix = new Matrix(tivTouch.getImageMatrix());
                    workMatrix.getValues(matrixValues);

                    float pend = touchTracker.getPinchDelta();
                    // Scale factor from the change in finger distance relative to the displayed
                    // image width. A bounds width of 1000 at scale 0.5 is 500 pixels wide, so a
                    // delta of 50 gives 1.1. The factor is not limited here; settlePinch enforces
                    // the limits when fingers lift.
                    float m = pend / (tivTouch.getDrawable().getBounds().width() * matrixValues[Matrix.MSCALE_X]) + 1;
                    workMatrix.postScale(m, m, touchTracker.getFocusX(), touchTracker.getFocusY());

                    tivTouch.setImageMatrix(workMatrix);
                }

                break;
            case MotionEvent.ACTION_UP:

                if (touchTracker.getMode() == 2) {
                    settlePinch();
                }
                touchTracker.reset();
                break;
            case MotionEvent.ACTION_DOWN:
                pinchStarted = false;
                touchTracker.addPointer(event.getX(), event.getY());
                // A zoomed image keeps the gesture and bars the parent from intercepting so it can
                // pan; at baseline scale the parent may take the swipe.
                if (tivTouch.isZoomed()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    touchTracker.setPanState(TouchTracker.PAN_ENABLED);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    touchTracker.setPanState(TouchTracker.PAN_DISABLED);
                }

                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The pinch settles as when the last finger lifts. The tracker restarts from the
                // remaining finger so panning continues.
                if (touchTracker.getMode() == 2 && pointerCount == 2) {
                    settlePinch();
                    int changePtrIndex = event.getActionIndex();
                    // With exactly two pointers, the remaining one is whichever index did not
                    // lift.
                    int remainPtrIndex = changePtrIndex == 0 ? 1 : 0;
                    touchTracker.reset();
                    touchTracker.addPointer(event.getX(remainPtrIndex), event.getY(remainPtrIndex));
                    // Pan state is recomputed because settlePinch may have reset the image to its
                    // baseline.
                    if (tivTouch.isZoomed()) {
                        touchTracker.setPanState(TouchTracker.PAN_ENABLED);
                    } else {
                        touchTracker.setPanState(TouchTracker.PAN_DISABLED);
                    }
                }

                if (!exceedsMaxScale) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger is tracked only in tracker mode 1 with exactly two pointers, so
                // a third finger is not added.
                if (touchTracker.getMode() == 1 && pointerCount == 2) {
                    int index = event.getActionIndex();
                    int ptId = event.getPointerId(index);
                    touchTracker.addPointer(event.getX(ptId), event.getY(ptId));
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }

        return true;
    }

    public void setCallback(ImageCallback callback) {
        this.callback = callback;
    }

    public void setImageUrl(String url) {
        ImageLoader.loadImage(url, tivTouch, false);
    }


    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void clearCallback() {
        callback = null;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double tap toggles: at or above the ceiling it returns to the captured baseline,
            // otherwise it zooms to the ceiling around the tap point.
            if (tivTouch.isAtMaxScale()) {
                tivTouch.resetMatrix();
                exceedsMaxScale = false;
            } else {
                workMatrix = new Matrix(tivTouch.getImageMatrix());
                workMatrix.getValues(matrixValues);

                // Factor from the current scale to the ceiling: a current scale of 0.4 and a
                // ceiling of 1.0 give 2.5.
                float m = tivTouch.getMaxScale() / matrixValues[Matrix.MSCALE_X];

                workMatrix.postScale(m, m, e.getX(), e.getY()); // zoom
                if (m == 1.f)
                    exceedsMaxScale = false;
                else
                    exceedsMaxScale = true;

                workMatrix.getValues(matrixValues);
                clampTranslation(matrixValues);
                workMatrix.setValues(matrixValues);
                tivTouch.setImageMatrix(workMatrix);
                if (callback != null) {
                    callback.onZoom();
                }
            }

            pinchStarted = false;
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (callback != null) {
                // Reports the id of this layout, not of the child image.
                callback.onImageClick(getId());
            }
            return super.onSingleTapConfirmed(e);
        }
    }
}
