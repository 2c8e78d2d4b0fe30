/*
 * Animation callbacks for the clear icon of a NorsaTixSearchView, picked by mode. With mode 0, l
 * and m reset the view's focused flag to false, and m also hides clearImage. With mode 1, n shows
 * clearImage. Every other pairing of mode and callback does nothing. ClearImageScaleCoroutine
 * passes mode 0 with its shrink animation and mode 1 with its grow animation.
 */
package app.search.ui;

import android.widget.ImageView;

import app.kotlin.Intrinsics;
import app.util2.ViewUtils;
import com.bumptech.glide.AnimationStepCallback;
import tw.com.norsatix.norsatix.view.NorsaTixSearchView;

public final class ClearImageAnimatorListener extends AnimationStepCallback {
    public final int mode;
    public final NorsaTixSearchView searchView;

    public ClearImageAnimatorListener(NorsaTixSearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public void l() {
        switch (mode) {
            case 0:
                this.searchView.focused = false;
                break;
        }
    }

    @Override
    public void m() {
        switch (mode) {
            case 0:
                NorsaTixSearchView this_animateClearIconOut = this.searchView;
                this_animateClearIconOut.focused = false;
                ImageView imageView = this_animateClearIconOut.clearImage;
                // clearImage is read when the callback runs, not when the listener is built; if it
                // is still null, the method throws instead of skipping the hide.
                if (imageView != null) {
                    ViewUtils.hide(imageView);
                    break;
                } else {
                    Intrinsics.o("clearImage");
                    throw null;
                }
        }
    }

    @Override
    public void n() {
        switch (mode) {
            case 1:
                NorsaTixSearchView this_animateClearIconIn = this.searchView;
                ImageView imageView = this_animateClearIconIn.clearImage;
                if (imageView != null) {
                    ViewUtils.show(imageView);
                    break;
                } else {
                    Intrinsics.o("clearImage");
                    throw null;
                }
        }
    }
}
