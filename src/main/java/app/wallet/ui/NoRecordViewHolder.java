/*
 * Plain holder for the empty-log placeholder row; CashAdapter inflates it but binds nothing into
 * it.
 */
package app.wallet.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NoRecordViewHolder extends RecyclerView.ViewHolder {

    public NoRecordViewHolder(View itemView) {
        super(itemView);
    }
}
