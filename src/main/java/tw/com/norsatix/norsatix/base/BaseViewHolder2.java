package tw.com.norsatix.norsatix.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.ClickTrackingEvent;

/**
 * A list cell that handles taps on itself: subclasses register it as their item view's click
 * listener and say in onClick what a tap opens. trackingEvent, when its adapter sets one, is what
 * the tap sends.
 */
public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected ClickTrackingEvent trackingEvent;

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    public void setTrackingEvent(ClickTrackingEvent trackingEvent) {
        this.trackingEvent = trackingEvent;
    }
}
