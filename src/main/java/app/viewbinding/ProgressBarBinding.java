/*
 * Wraps a progress bar layout. The one-argument constructor sets variant 1 for any root view. The
 * two-argument constructor sets variant 0 and uses the first RainbowProgressBar2 as root. getRoot
 * returns that root whatever the variant.
 */
package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.RainbowProgressBar2;

public final class ProgressBarBinding implements ViewBinding {
    // Which layout this shared binding class was created for
    public final int variant;
    public final View root;

    public ProgressBarBinding(View root) {
        this.variant = 1;
        this.root = root;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default: {
                return this.root;
            }
            case 0: {
                return root;
            }
        }
    }

    public ProgressBarBinding(RainbowProgressBar2 rainbowProgressBar2, RainbowProgressBar2 rainbowProgressBar22) {
        this.variant = 0;
        this.root = rainbowProgressBar2;
    }
}
