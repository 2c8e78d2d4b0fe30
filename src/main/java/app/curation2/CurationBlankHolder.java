/*
 * A view holder that only wraps a view and binds no data of its own.
 */
package app.curation2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CurationBlankHolder extends RecyclerView.ViewHolder {
    public CurationBlankHolder(View view) {
        super(view);
    }
}
