/*
 * Wraps the custom MenuBranchFixedThreeView of a fixed three-item row; MenuAdapter gives it a
 * click listener once at creation and a category list on each bind.
 */
package app.mall.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.branch.view.MenuBranchFixedThreeView;

public final class FixedThreeViewHolder extends RecyclerView.ViewHolder {
    public final MenuBranchFixedThreeView fixedThreeView;

    public FixedThreeViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.menu_branch_fixed_three_view);
        xd.j_2.e("findViewById(...)", findViewById);
        this.fixedThreeView = (MenuBranchFixedThreeView) findViewById;
    }
}
