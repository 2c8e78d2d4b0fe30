// Stand-in for androidx.core.widget.ImageViewCompat under its compiled name (b1.f_2): c =
// setImageTintList, d = setImageTintMode.
package b1;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

public final class f_2 {
    private f_2() {
    }

    public static void c(ImageView view, ColorStateList tintList) {
        ImageViewCompat.setImageTintList(view, tintList);
    }

    public static void d(ImageView view, PorterDuff.Mode tintMode) {
        ImageViewCompat.setImageTintMode(view, tintMode);
    }
}
