/*
 * Holder that finds menu_branch_item_view inside a row and wires the selection listener once, at
 * creation, so recycled rows keep that listener across binds.
 */
package app.mall.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.branch.view.MenuBranchItemView;

public final class MenuBranchItemViewHolder extends RecyclerView.ViewHolder {
    public final MenuBranchItemView menuItemView;

    public MenuBranchItemViewHolder(View view, wd.l menuOptionSelect) {
        super(view);
        xd.j_2.f("menuOptionSelect", menuOptionSelect);
        // If the row layout lacks this id, the listener call below throws NullPointerException.
        View findViewById = itemView.findViewById(R.id.menu_branch_item_view);
        ((MenuBranchItemView) findViewById).setSelectMenuOptionListener(menuOptionSelect);
        xd.j_2.e("apply(...)", findViewById);
        this.menuItemView = (MenuBranchItemView) findViewById;
    }
}
