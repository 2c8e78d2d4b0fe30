// Stand-in for the over-scroll decor helper (the library's OverScrollDecoratorHelper.setUpOverScroll) under the
// app's renamed name; the library is not on this build's class path. setUp(recyclerView, orientation) gives the
// list the platform's over-scroll effect at its ends in place of the library's bounce.
package ui.android.scroll.decor.helper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollDecorHelper {

    /** The library's orientation values: 0 for a vertical list, 1 for a horizontal one. */
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    private ScrollDecorHelper() {
    }

    public static void setUp(RecyclerView recyclerView, int orientation) {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
