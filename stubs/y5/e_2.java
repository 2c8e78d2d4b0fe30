// Stand-in for the compiled name of PhotoView's OnPhotoTapListener whose method lost its
// parameters (a()); a tap on the photo calls a().
package y5;

import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;

public interface e_2 extends OnPhotoTapListener {
    void a();

    @Override
    default void onPhotoTap(ImageView view, float x, float y) {
        a();
    }
}
