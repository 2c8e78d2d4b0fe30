/*
 * Wraps an item view in a RecyclerView holder without adding fields or binding logic.
 */
package onboarding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class IntroViewHolder extends RecyclerView.ViewHolder {
    public IntroViewHolder(View view) {
        super(view);
    }
}
