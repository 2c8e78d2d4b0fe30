package tw.com.norsatix.norsatix.image.touch;

import android.graphics.PointF;

/**
 * Follows up to two fingers of a touch gesture on a zoomable image: the mode is the number of
 * fingers tracked since the last reset. Each move keeps the finger's previous position, so the
 * pan step and the pinch step are measured between two moves.
 */
public class TouchTracker {

    public static final int FIRST_POINTER = 0;
    public static final int SECOND_POINTER = 1;

    public static final int PAN_DISABLED = 0;
    public static final int PAN_ENABLED = 1;

    private final PointF[] current = {new PointF(), new PointF()};
    private final PointF[] previous = {new PointF(), new PointF()};
    private int mode = 0;
    private int panState = PAN_DISABLED;

    /**
     * 0 when no finger is tracked, 1 for one finger, 2 for two.
     */
    public int getMode() {
        return mode;
    }

    public int getPanState() {
        return panState;
    }

    public void setPanState(int panState) {
        this.panState = panState;
    }

    /**
     * Starts tracking one more finger at the given point; a third finger is ignored.
     */
    public void addPointer(float x, float y) {
        if (mode >= 2) {
            return;
        }
        current[mode].set(x, y);
        previous[mode].set(x, y);
        mode++;
    }

    public void movePointer(int pointer, float x, float y) {
        previous[pointer].set(current[pointer]);
        current[pointer].set(x, y);
    }

    /**
     * How far the first finger went in its last move.
     */
    public PointF getTranslation() {
        return new PointF(current[FIRST_POINTER].x - previous[FIRST_POINTER].x,
                current[FIRST_POINTER].y - previous[FIRST_POINTER].y);
    }

    /**
     * How much the distance between the two fingers grew (positive) or shrank (negative) in the
     * last move, in pixels.
     */
    public float getPinchDelta() {
        return distance(current) - distance(previous);
    }

    /**
     * The point halfway between the two fingers.
     */
    public float getFocusX() {
        return (current[FIRST_POINTER].x + current[SECOND_POINTER].x) / 2f;
    }

    public float getFocusY() {
        return (current[FIRST_POINTER].y + current[SECOND_POINTER].y) / 2f;
    }

    public void reset() {
        mode = 0;
    }

    private static float distance(PointF[] points) {
        float dx = points[SECOND_POINTER].x - points[FIRST_POINTER].x;
        float dy = points[SECOND_POINTER].y - points[FIRST_POINTER].y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
