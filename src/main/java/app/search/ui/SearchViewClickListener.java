/*
 * One click listener class serving three controls of a NorsaTixSearchView, chosen by mode. Mode 0
 * clears the text and calls the clear callback. Mode 1 logs a header-icon analytics event and then
 * calls the view-click callback. Any other mode passes the current edit text to the search
 * callback. Each callback is fetched from the view at click time, and a null callback is simply
 * skipped.
 */
package app.search.ui;

import android.view.View;
import android.widget.EditText;

import analytics2.AnalyticsTracker;
import app.kotlin.Intrinsics;
import app.user.UserSession;
import wd.l;
import wd.a_2;
import tw.com.norsatix.norsatix.view.NorsaTixSearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int mode;
    public final NorsaTixSearchView searchView;

    public SearchViewClickListener(NorsaTixSearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                NorsaTixSearchView this_clear_ = this.searchView;
                int i = NorsaTixSearchView.DEFAULT_FLAG;
                Intrinsics.f("this$0", this_clear_);
                // The text is set to empty before the clear callback is called, so the callback
                // runs after the text has been cleared.
                this_clear_.setText("");
                kotlin.jvm.functions.Function0 supplier3 = this_clear_.getClearClickListener();
                if (supplier3 != null) {
                    supplier3.invoke();
                }
                break;
            case 1:
                NorsaTixSearchView this_bar = this.searchView;
                int i2 = NorsaTixSearchView.DEFAULT_FLAG;
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                // The screen-path supplier is invoked on every click, so the logged path reflects
                // the screen at that moment.
                String screenPath = (String) this_bar.getScreenPath().invoke();
                UserSession session = UserSession.INSTANCE;
                // The click is logged even when no viewClickListener is set, and always before it
                // runs.
                AnalyticsTracker.logHeaderIconClick("search bar", screenPath, UserSession.isLoggedIn());
                kotlin.jvm.functions.Function0 supplier2 = this_bar.getViewClickListener();
                if (supplier2 != null) {
                    supplier2.invoke();
                }
                break;
            default:
                NorsaTixSearchView this_search = this.searchView;
                int i3 = NorsaTixSearchView.DEFAULT_FLAG;
                Intrinsics.f("this$0", this_search);
                kotlin.jvm.functions.Function1 function1 = this_search.getSearchClickListener();
                // editText is checked only when a search callback exists; with no callback the
                // click does nothing and cannot throw.
                if (function1 != null) {
                    EditText it = this_search.editText;
                    if (it == null) {
                        Intrinsics.o("editText");
                        throw null;
                    }
                    // The callback receives a String copy of the text, for example "shoes", and
                    // not the Editable itself.
                    function1.invoke(it.getText().toString());
                    break;
                }
                break;
        }
    }
}
