package tw.com.norsatix.norsatix;

import android.content.Context;
import android.util.AttributeSet;

import tw.com.norsatix.norsatix.view.BaseTabHost;

public class CustomFragmentTabHost extends BaseTabHost {

    public CustomFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        // Any exception from the base attach logic is caught and dropped, so attaching this view
        // never throws.
        try {
            super.onAttachedToWindow();
        } catch (Exception e) {
        }
    }
}
