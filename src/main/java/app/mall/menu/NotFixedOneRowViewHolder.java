/*
 * Wraps the MenuNotFixedOneRowView of a one-row category strip, found once so MenuAdapter can set
 * its item click listener at creation and its data list on each bind.
 */
package app.mall.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.branch.view.MenuNotFixedOneRowView;

public final class NotFixedOneRowViewHolder extends RecyclerView.ViewHolder {
    public final MenuNotFixedOneRowView notFixedOneRowView;

    public NotFixedOneRowViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.menu_not_fixed_one_row_view);
        xd.j_2.e("findViewById(...)", findViewById);
        this.notFixedOneRowView = (MenuNotFixedOneRowView) findViewById;
    }
}
