package callbacks;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import app.review4.ReviewOrderFragment;
import tw.com.norsatix.norsatix.R;

/**
 * Touch listener of the review screen's stars (kind 2): a touch on star n sets the rating to n.
 * The touch is consumed, so the stars' checked states follow only setStarRating.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final ReviewOrderFragment fragment;

    public TouchListener(int kind, ReviewOrderFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int id = view.getId();
        if (id == R.id.checkBox_star_1) {
            fragment.setStarRating(1);
        } else if (id == R.id.checkBox_star_2) {
            fragment.setStarRating(2);
        } else if (id == R.id.checkBox_star_3) {
            fragment.setStarRating(3);
        } else if (id == R.id.checkBox_star_4) {
            fragment.setStarRating(4);
        } else if (id == R.id.checkBox_star_5) {
            fragment.setStarRating(5);
        }
        return true;
    }
}
