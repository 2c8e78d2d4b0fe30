/*
 * RecyclerView adapter that shows a list of menu titles and marks one row as selected. Each view
 * holder is created with the same listener. onBindViewHolder pushes the title, position and
 * selection state into the row view.
 */
package app.mall.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.actions2.ActionDispatcher;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.branch.view.MenuBranchItemView;

public final class MenuBranchAdapter extends RecyclerView.Adapter {
    public List items;
    public final wd.l listener;
    /**
     * Starts at 0, so the first row shows as selected until this changes. Nothing in this class
     * notifies the RecyclerView when this field or items changes, so callers must refresh the rows
     * themselves.
     */
    public int selectedIndex;

    public MenuBranchAdapter(ActionDispatcher actionDispatcher) {
        xd.j_2.f("selectMenuOptionListener", actionDispatcher);
        this.listener = actionDispatcher;
        this.items = kd.r_2.p;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MenuBranchItemViewHolder menuBranchItemViewHolder = (MenuBranchItemViewHolder) holder;
        xd.j_2.f("viewHolder", menuBranchItemViewHolder);
        MenuBranchItemView menuBranchItemView = menuBranchItemViewHolder.menuItemView;
        // Elements must be Strings; any other type fails this cast.
        menuBranchItemView.setTitle((String) this.items.get(i));
        menuBranchItemView.setIndex(i);
        menuBranchItemView.setSelect(this.selectedIndex == i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        xd.j_2.f("parent", viewGroup);
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate = from.inflate(R.layout.menu_select_item, viewGroup, false);
        xd.j_2.c(inflate);
        return new MenuBranchItemViewHolder(inflate, this.listener);
    }
}
