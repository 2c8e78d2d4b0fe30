/*
 * Span that weakly references its referent and, as a NoCopySpan, is left out when the text is
 * copied.
 */
package app.search.ui;

import android.text.NoCopySpan;

import java.lang.ref.WeakReference;

public final class WeakSpan extends WeakReference implements NoCopySpan {
    public WeakSpan(Object referent) {
        super(referent);
    }
}
