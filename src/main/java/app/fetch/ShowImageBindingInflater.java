/*
 * Function object that inflates the show-image layout into an ActivityShowImageBinding. It
 * requires both the close button and the photo view, and fails with the missing view's resource
 * name otherwise. One shared instance is held in inflater.
 */
package app.fetch;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

import app.databinding.ActivityShowImageBinding;
import tw.com.norsatix.norsatix.R;

public final class ShowImageBindingInflater extends xd.h_2 implements wd.l {
    public static final ShowImageBindingInflater inflater;

    static {
        inflater = new ShowImageBindingInflater(1, ActivityShowImageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ActivityShowImageBinding;", 0);
    }

    public ShowImageBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object value) {
        LayoutInflater inflater = (LayoutInflater) value;
        xd.j_2.f("p0", inflater);
        View view = inflater.inflate(R.layout.activity_show_image, null, false);
        // viewId always holds the id being looked up, so the exception names the first missing
        // view: if img_close is found but photo_view is not, viewId is already R.id.photo_view.
        int viewId = R.id.img_close;
        ImageView closeButton = (ImageView) g7.f_2.f(view, R.id.img_close);
        if (closeButton != null) {
            viewId = R.id.photo_view;
            PhotoView photoView = (PhotoView) g7.f_2.f(view, R.id.photo_view);
            if (photoView != null) {
                return new ActivityShowImageBinding((ConstraintLayout) view, closeButton, photoView);
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
