/*
 * Shows an image fitted to the view and records that fitted matrix as the baseline for zooming.
 * Each of the three image setters applies FIT_CENTER. 150 ms later it copies the view's matrix
 * into initialMatrix and originValues, stores the drawable bounds and switches to MATRIX scaling
 * so callers can set their own matrix. The getters derive the scale ceiling and the zoom state
 * from that baseline.
 */
package tw.com.norsatix.norsatix.image.touch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    protected float[] originValues = new float[9];
    protected Matrix initialMatrix;
    protected int drawableWidth;
    protected int drawableHeight;
    /**
     * Multiplier on the baseline scale; with a baseline of 0.4 the ceiling is 1.0.
     */
    private static float maxZoom = 2.5f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initImage() {
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Until this runs, originValues is all zeros or holds the previous image's baseline, and
        // initialMatrix is null or the previous copy.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                initialMatrix = new Matrix(getImageMatrix());
                initialMatrix.getValues(originValues);
                drawableWidth = getDrawable().getBounds().width();
                drawableHeight = getDrawable().getBounds().height();
                setScaleType(ImageView.ScaleType.MATRIX);
            }
        }, 150);
    }

    /**
     * Pixel height of the drawable at the given matrix scale, truncated toward zero; the layout
     * uses it for pan limits.
     */
    public int getScaledHeight(float scale) {
        return (int) (drawableHeight * scale);
    }

    public int getScaledWidth(float scale) {
        return (int) (drawableWidth * scale);
    }

    public float getMaxScale() {
        return originValues[Matrix.MSCALE_X] * maxZoom;
    }

    public float getOriScale() {
        return originValues[Matrix.MSCALE_X];
    }

    public float getOriX() {
        return originValues[Matrix.MTRANS_X];
    }

    public float getOriY() {
        return originValues[Matrix.MTRANS_Y];
    }

    /**
     * Returns a copy, so changes made by the caller do not alter the stored baseline.
     */
    public float[] getOriginValue() {
        return originValues.clone();
    }

    public boolean isAtMaxScale() {
        Matrix matrix = getImageMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X] >= getMaxScale();
    }

    public Boolean isZoomed() {
        Matrix matrix = getImageMatrix();
        float[] values = new float[9];
        matrix.getValues(values);

        // Counts as zoomed when the current horizontal scale differs from the baseline by more
        // than 2 percent: baseline 0.4 and current 0.41 give 0.025, so true, while 0.405 gives
        // 0.0125, so false.
        if (Math.abs((values[Matrix.MSCALE_X] - originValues[Matrix.MSCALE_X]) / originValues[Matrix.MSCALE_X]) > .02) {
            return true;
        }

        return false;
    }

    public void resetMatrix() {
        setImageMatrix(initialMatrix);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        initImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        initImage();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        initImage();
    }
}
