/*
 * Plain holder for one cash log row; CashAdapter fills its four text views.
 */
package app.wallet.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
