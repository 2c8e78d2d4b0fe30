// Stand-in for BetterLinkMovementMethod (me.saket:better-link-movement-method) under its renamed name k.b.a.a, which
// no registry on this machine serves: i(textView) puts it on a TextView as its movement method, m(listener) sets who
// hears taps on the view's links, and d is that listener. The platform LinkMovementMethod does the rest; a tap the
// listener does not take opens the link as before.
package k.b.a;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class a extends LinkMovementMethod {

    public interface d {
        /** True when the listener has handled the tap on the link. */
        boolean onClick(TextView textView, String url);
    }

    private d listener;

    public static a i(TextView textView) {
        a method = new a();
        textView.setMovementMethod(method);
        return method;
    }

    public a m(d listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (listener != null && event.getAction() == MotionEvent.ACTION_UP) {
            Layout layout = widget.getLayout();
            if (layout != null) {
                int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
                int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
                int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
                URLSpan[] spans = buffer.getSpans(offset, offset, URLSpan.class);
                if (spans.length > 0 && listener.onClick(widget, spans[0].getURL())) {
                    return true;
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
