/*
 * Holder for one page of the two-row menu. It finds the MenuPagingView inside the inflated item,
 * gives it the column width supplied by CellAdapter, and keeps it so that binding can set that
 * page's categories.
 */
package app.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.branch.view.MenuPagingView;

import app.kotlin.j_2;

public final class MenuPagingViewHolder extends RecyclerView.ViewHolder {
    public final MenuPagingView pagingView;

    public MenuPagingViewHolder(View view, int showWidth) {
        super(view);
        View view1 = view.findViewById(R.id.menu_paging_view);
        ((MenuPagingView) view1).setShowWidth(showWidth);
        j_2.e("apply(...)", view1);
        this.pagingView = (MenuPagingView) view1;
    }
}
