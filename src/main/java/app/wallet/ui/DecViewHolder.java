/*
 * Plain holder for the wallet header row; CashAdapter binds the total and the styled description
 * into it.
 */
package app.wallet.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DecViewHolder extends RecyclerView.ViewHolder {

    public DecViewHolder(View itemView) {
        super(itemView);
    }
}
