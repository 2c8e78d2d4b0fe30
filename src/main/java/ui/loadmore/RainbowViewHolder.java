/*
 * Holds a list item's view and looks up its rainbow progress bar by id once, when the holder is
 * created, for later use.
 */
package ui.loadmore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.RainbowProgressBar2;

public final class RainbowViewHolder extends RecyclerView.ViewHolder {

    public final RainbowProgressBar2 progressBar;

    public RainbowViewHolder(View view) {
        super(view);

        progressBar = (RainbowProgressBar2) view.findViewById(R.id.rainbow_pb);
    }
}
