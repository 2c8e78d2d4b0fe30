/*
 * Builds an ImageOverlayBinding from an inflated view: a RelativeLayout root plus the ImageView
 * with id progress. When that child is absent it throws NullPointerException naming the progress
 * resource. SecretConnectionDialog binds through the single INSTANCE.
 */
package app.dialog2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.databinding.ImageOverlayBinding;
import g7.ViewFinder;

import tw.com.norsatix.norsatix.R;

public final class SecretConnectionBinder extends xd.h_2 implements wd.l {
    public static final SecretConnectionBinder INSTANCE = new SecretConnectionBinder(1, ImageOverlayBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/FragmentSecretConnectionBinding;", 0);

    public SecretConnectionBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        xd.j_2.f("p0", view);
        int id_progress = R.id.progress;
        ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.progress);
        if (imageView != null) {
            // The root cast throws ClassCastException if the inflated root is not a
            // RelativeLayout.
            return new ImageOverlayBinding((RelativeLayout) view, imageView);
        }
        String resourceName = view.getResources().getResourceName(id_progress);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
