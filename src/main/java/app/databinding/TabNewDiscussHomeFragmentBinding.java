/*
 * Holds the views of a discussion home screen built on a DrawerLayout: a toolbar, a tab row, a
 * ViewPager2 of pages, and two containers that each sit beside a category list. Because the root
 * is a DrawerLayout, getRoot is declared to return that type, so callers can work the drawer
 * without a cast.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of tab_new_discuss_home_fragment. Every field is set once in the constructor.
 */
public final class TabNewDiscussHomeFragmentBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout rootView;

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final LinearLayout discussCategoryContainer;

    /**
     * Passed separately from rootView. Nothing in the constructor ties the two together, so
     * whether they are the same DrawerLayout depends on the caller.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayout exploreCategoryContainer;

    @NonNull
    public final RecyclerView exploreCategoryList;

    @NonNull
    public final NorsaTixTabLayout tabLayout;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    public TabNewDiscussHomeFragmentBinding(@NonNull DrawerLayout rootView,
            @NonNull RecyclerView categoryList, @NonNull LinearLayout discussCategoryContainer,
            @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout exploreCategoryContainer,
            @NonNull RecyclerView exploreCategoryList, @NonNull NorsaTixTabLayout tabLayout,
            @NonNull NorsaTixNewToolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.categoryList = categoryList;
        this.discussCategoryContainer = discussCategoryContainer;
        this.drawerLayout = drawerLayout;
        this.exploreCategoryContainer = exploreCategoryContainer;
        this.exploreCategoryList = exploreCategoryList;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }
}
