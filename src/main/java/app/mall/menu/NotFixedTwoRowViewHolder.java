/*
 * Wraps the MenuNotFixedTwoRowView of a two-row category strip, looked up once so MenuAdapter can
 * attach its item click listener at creation and pass it data on each bind.
 */
package app.mall.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.branch.view.MenuNotFixedTwoRowView;

public final class NotFixedTwoRowViewHolder extends RecyclerView.ViewHolder {
    public final MenuNotFixedTwoRowView notFixedTwoRowView;

    public NotFixedTwoRowViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.menu_not_fixed_two_row_view);
        xd.j_2.e("findViewById(...)", findViewById);
        this.notFixedTwoRowView = (MenuNotFixedTwoRowView) findViewById;
    }
}
