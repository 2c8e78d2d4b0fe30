/*
 * Tab host whose window-attach step runs the FragmentTabHost behavior but catches and discards any
 * Exception it throws, so attaching continues without it.
 */
package tw.com.norsatix.norsatix;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

public class CustomFragmentTabHost extends FragmentTabHost {

    public CustomFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        try {
            super.onAttachedToWindow();
        } catch (Exception e) {
        }
    }
}
