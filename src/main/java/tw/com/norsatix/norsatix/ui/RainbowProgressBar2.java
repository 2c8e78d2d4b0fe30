/*
 * Spins an image view with the rotate_progress animation. The duration comes from an attribute and
 * defaults to 1000 ms. The animation starts at construction, restarts when the view is enabled or
 * made visible, and is cleared when the view is disabled, invisible or gone.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import app.search2.ThemeAttrIds;

import tw.com.norsatix.norsatix.R;

public final class RainbowProgressBar2 extends AppCompatImageView {
    public Animation animation;

    public RainbowProgressBar2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttrIds.attrSetM);
        int i = obtainStyledAttributes.getInt(0, 1000);
        obtainStyledAttributes.recycle();
        setAnimation(i);
    }

    public final void setAnimation(int i) {
        // Each call loads a new Animation and stores it, and setEnabled and setVisibility restart
        // that stored instance.
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_progress);
        loadAnimation.setDuration(i);
        this.animation = loadAnimation;
        startAnimation(loadAnimation);
    }

    @Override
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        if (z) {
            startAnimation(this.animation);
        } else {
            clearAnimation();
        }
    }

    @Override
    public void setVisibility(int i) {
        // 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. The animation state changes before the
        // visibility itself is applied.
        if (i == 0) {
            startAnimation(this.animation);
        } else if (i == 4 || i == 8) {
            clearAnimation();
        }
        super.setVisibility(i);
    }
}
