/*
 * Holds a cover view whose root is a GroupbuyBCoverView containing a ViewPager, a page-number
 * text, a thumbnail RecyclerView and a ConstraintLayout Group. All of these are supplied already
 * found.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBCoverView;

/**
 * Holds the views of cover. Every field is set once in the constructor.
 */
public final class CoverBinding implements ViewBinding {
    @NonNull
    public final GroupbuyBCoverView rootView;

    @NonNull
    public final RecyclerView thumbnailRecyclerView;

    /**
     * A ConstraintLayout Group: setting its visibility applies to all views it references.
     * Thumbnail-related views can therefore be shown or hidden through this single field.
     */
    @NonNull
    public final Group thumbnailLayout;

    @NonNull
    public final TextView pageTextView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores each argument as given, including the custom root type.
     */
    public CoverBinding(@NonNull GroupbuyBCoverView rootView,
            @NonNull RecyclerView thumbnailRecyclerView, @NonNull Group thumbnailLayout,
            @NonNull TextView pageTextView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.thumbnailRecyclerView = thumbnailRecyclerView;
        this.thumbnailLayout = thumbnailLayout;
        this.pageTextView = pageTextView;
        this.viewPager = viewPager;
    }

    /**
     * Returns the narrower GroupbuyBCoverView type, which Java allows as a covariant override of
     * ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public GroupbuyBCoverView getRoot() {
        return rootView;
    }
}
