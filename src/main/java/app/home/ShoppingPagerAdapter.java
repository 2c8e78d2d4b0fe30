/*
 * Supplies the shopping tab's ViewPager2 pages from a list of path strings, one page per entry. A
 * path of the form mall/<segment> gets a BranchEntranceFragment carrying that path in its
 * arguments, and any other path gets a plain fragment. Bound holders are marked non-recyclable.
 */
package app.home;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

import app.branch.BranchEntranceFragment;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import s1.y_2;

public final class ShoppingPagerAdapter extends FragmentStateAdapter {
    /**
     * Must hold a List of String before the pager asks for items, because getItemCount and
     * createFragment cast it to List.
     */
    public Object paths;

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final y_2 createFragment(int position) {
        String path = (String) ((List) this.paths).get(position);
        // Example: "mall/abc" matches and gets a branch page, while "mall/abc/x" or "shop/abc"
        // falls through to the empty fragment.
        if (ShoppingPathPatterns.MALL_PATH_PATTERN.matches(path)) {
            xd.j_2.f("path", path);
            Bundle bundle = new Bundle();
            bundle.putString("key_shopping_branch_path", path);
            y_2 branchEntranceFragment = new BranchEntranceFragment();
            branchEntranceFragment.U(bundle);
            return branchEntranceFragment;
        }
        return new y_2();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return ((List) this.paths).size();
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position, List<Object> payloads) {
        FragmentViewHolder fragmentHolder = holder;
        xd.j_2.f("holder", fragmentHolder);
        xd.j_2.f("payloads", payloads);
        super.onBindViewHolder(fragmentHolder, position, payloads);
        fragmentHolder.setIsRecyclable(false);
    }

    public ShoppingPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
