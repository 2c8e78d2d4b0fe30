/*
 * Handles touches on link text like LinkMovementMethod, except when a press or release lands
 * outside the text of the line under the finger, or above or below the layout. In that case it
 * clears the selection and passes the event to Touch for plain scrolling instead of link handling.
 * Move and cancel events, and touches inside the text, keep the default path.
 */
package text.link;

import android.os.Build;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.Locale;

public final class SafeLinkMovementMethod extends LinkMovementMethod {

    public static SafeLinkMovementMethod instance = null;

    @Override
    public final boolean onTouchEvent(TextView view, Spannable spannable, MotionEvent event) {

        // Pre-release builds from Android V on use the default handling
        if(Build.VERSION.SDK_INT >= 34) {
            String codename = Build.VERSION.CODENAME;
            if(!"REL".equals(codename)) {
                String current = codename.toUpperCase(Locale.ROOT);
                String required = "VanillaIceCream".toUpperCase(Locale.ROOT);
                // Codenames are compared as upper-case strings in dictionary order, so any
                // codename that sorts at or after this one also takes the default path.
                if(current.compareTo(required) >= 0) {
                    return super.onTouchEvent(view, spannable, event);
                }
            }
        }

        int action = event.getAction();

        if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns view coordinates into layout coordinates by removing the padding and adding
            // the scroll offset.
            x -= view.getTotalPaddingLeft();
            y -= view.getTotalPaddingTop();

            x += view.getScrollX();
            y += view.getScrollY();

            Layout layout = view.getLayout();
            int line = layout.getLineForVertical(y);

            // A tap past the end of a short line has x greater than getLineRight, so it counts as
            // outside.
            if(y < 0 || y > layout.getHeight() || x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
                Selection.removeSelection(spannable);
                return Touch.onTouchEvent(view, spannable, event);
            }
        }

        return super.onTouchEvent(view, spannable, event);
    }
}
