/*
 * Holds direct references to the views of a badge row so callers can reach them without repeated
 * lookups. The constructor only stores the five views it is given, and getRoot hands back the
 * ConstraintLayout passed as root.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BadgeRowBinding implements ViewBinding {
    public final ImageView imageView;
    public final FrameLayout badgeLayout;
    public final ConstraintLayout root;
    public final LinearLayout footerLayout;
    public final TextView label;

    public BadgeRowBinding(ConstraintLayout root, ImageView imageView, FrameLayout badgeLayout, LinearLayout footerLayout, TextView label) {
        super();
        this.root = root;
        this.imageView = imageView;
        this.badgeLayout = badgeLayout;
        this.footerLayout = footerLayout;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
