/*
 * Binds prod_image_gallery_fragment, a layout with a close button, a title, a RecyclerView and a
 * ViewPager2 under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * looks up the four children by id in a fixed order and hands them to the constructor, and getRoot
 * returns the root. If a child is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of prod_image_gallery_fragment. Every field is set once in the constructor.
 */
public final class ProdImageGalleryFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView navigationView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 viewPager;

    public ProdImageGalleryFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton, @NonNull RecyclerView navigationView,
            @NonNull TextView titleText, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.navigationView = navigationView;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProdImageGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProdImageGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so inflate returns the new root
        // rather than the parent. addView then attaches it, which needs a non-null parent or it
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.prod_image_gallery_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProdImageGalleryFragmentBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. After break missingId, it is the id of the first child
        // that came back null. For example, with navigationView and viewPager both absent,
        // navigationView is reported because it is checked second and viewPager fourth.
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.navigationView;
            RecyclerView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting the root assumes a ConstraintLayout. Binding any other root view fails here
            // with ClassCastException.
            return new ProdImageGalleryFragmentBinding((ConstraintLayout) rootView, closeButton, navigationView, titleText, viewPager);
        }
        // The full resource name, in package:type/entry form, is appended after the fixed message
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
