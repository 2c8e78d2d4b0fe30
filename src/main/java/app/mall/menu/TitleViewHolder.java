/*
 * Keeps the text view of a section heading row, found once from the inflated menu_category_name
 * layout so each bind only sets its text.
 */
package app.mall.menu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.R;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView categoryNameView;

    public TitleViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_category_name);
        xd.j_2.e("findViewById(...)", findViewById);
        this.categoryNameView = (TextView) findViewById;
    }
}
