// Stand-in for the Facebook SDK's codeless click logging under the compiled name the app uses
// (CodelessClickListener calls SearchViewModel.logEvent): hands on to
// com.facebook.appevents.codeless.CodelessLoggingEventListener.
package app.events;

import android.view.View;

import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.internal.EventBinding;

public final class SearchViewModel {
    private SearchViewModel() {
    }

    /** Logs the codeless event that [mapping] describes for a click on [hostView] under [rootView]. */
    public static void logEvent(EventBinding mapping, View rootView, View hostView) {
        CodelessLoggingEventListener.logEvent$facebook_core_release(mapping, rootView, hostView);
    }
}
