/*
 * Supplies one fragment per explore panel to the ViewPager2 and chooses the fragment class from
 * the panel type. panels is an untyped field that must hold a List of ExplorePanel before the
 * pager asks for counts or fragments. ExploreFragment starts it empty, and ExploreResultHandler
 * replaces it.
 */
package app.explore;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.blog.list.BlogArticleListFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.kotlin.Intrinsics;
import app.binding.BlogVideoListFragment;

import tw.com.norsatix.norsatix.data.blog.ExplorePanel;

public final class ExplorePagerAdapter extends FragmentStateAdapter {
    /**
     * Read as a List of ExplorePanel; after reassigning it, call notifyDataSetChanged so the pager
     * sees the change.
     */
    public Object panels;

    public ExplorePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int position) {
        String id;
        ExplorePanel panel = (ExplorePanel) ((List) this.panels).get(position);
        String panelType = panel.type;
        // The hash selects a candidate type and equals confirms it; any other type, including a
        // hash match with different text, falls through to an empty Fragment.
        switch (panelType.hashCode()) {
            case -732377866:
                if (panelType.equals("article")) {
                    String path = panel.path;
                    // The tag id is the text after the last slash; e.g. a/b/42 gives 42, and a
                    // path without a slash gives an empty id.
                    int index = path.lastIndexOf("/");
                    if (index > -1) {
                        String path2 = path.substring(index + 1);
                        Intrinsics.checkExpression("substring(...)", path2);
                        id = path2;
                    } else {
                        id = "";
                    }

                    Fragment fragment = new BlogArticleListFragment();

                    Bundle args = new Bundle();
                    args.putString("key_blog_tag_id", id);
                    // The article list is shown without its header inside the pager.
                    args.putBoolean("key_is_show_head", false);
                    fragment.setArguments(args);
                    return fragment;
                }
                break;
            case 3208415:
                if (panelType.equals("home")) {
                    return new ExploreHomeFragment();
                }
                break;
            case 112202875:
                if (panelType.equals("video")) {
                    return new BlogVideoListFragment();
                }
                break;
        }
        return new Fragment();
    }

    @Override
    public final int getItemCount() {
        return ((List) this.panels).size();
    }
}
