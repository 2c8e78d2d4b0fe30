package tw.com.norsatix.norsatix.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list cell that handles taps on itself: subclasses register it as their item view's click
 * listener and say in onClick what a tap opens.
 */
public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }
}
