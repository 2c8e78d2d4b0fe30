/*
 * Holds a RecyclerView row whose layout contains a GroupbuyBHeartbeatCategoriesView. It looks that
 * view up once, when the holder is built, so binding code can reach it through categoriesView.
 */
package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBHeartbeatCategoriesView;

public final class CategoriesViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set once in the constructor. The cast there throws ClassCastException if the view under that
     * id has another type.
     */
    public final GroupbuyBHeartbeatCategoriesView categoriesView;

    public CategoriesViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.group_buy_b_heartbeat_categories_view);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", findViewById);
        this.categoriesView = (GroupbuyBHeartbeatCategoriesView) findViewById;
    }
}
