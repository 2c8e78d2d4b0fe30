/*
 * Holds the views of a layout whose root is a CoordinatorLayout: a frame container, an image, a
 * header and a footer LinearLayout, a floating action button, a RecyclerView, a title and a
 * toolbar. The constructor stores these nine references in final fields and getRoot returns the
 * CoordinatorLayout, so the whole layout is attached through it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class FabListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * This class sets no adapter or layout manager on the list; the screen code must set both
     * before any items can appear.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    /**
     * headerLayout and footerLayout share the LinearLayout type, so passing them in swapped order
     * compiles; the argument order alone decides which field gets which view.
     */
    public FabListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout frameContainer, @NonNull ImageView imageView,
            @NonNull LinearLayout headerLayout, @NonNull FloatingActionButton fab,
            @NonNull LinearLayout footerLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText, @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.fab = fab;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
