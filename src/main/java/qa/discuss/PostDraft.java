/*
 * Keeps the analytics context of a Q&A comment input: a path fixed at construction and a mutable
 * title. It also holds a set of named flags. isFlagged answers from these flags, and trackPublish
 * sends a Firebase comment event built from the current path and title.
 */
package qa.discuss;

import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import android.os.Bundle;
import app.callback.DispatchLambda;
import app.fetch.StartStopObserver;
import app.util.concurrent.Support;
import bundles.BundleFactory;
import java.util.LinkedHashMap;

public final class PostDraft {
    public boolean allowAll;
    public final AnalyticsTracker analytics;
    public final StartStopObserver loader;
    public final String path;
    public String title;
    /**
     * A key with no entry counts as false.
     */
    public final LinkedHashMap flags = new LinkedHashMap();

    public PostDraft(String str) {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
        xd.j_2.f("path", str);
        this.path = str;
        this.analytics = analyticsTracker;
        this.loader = new StartStopObserver(new DispatchLambda(26, this));
        // Until a caller sets it, events carry an empty title.
        this.title = "";
    }

    public final boolean isFlagged(String str) {
        // allowAll overrides the map, so when it is set every key is flagged. Otherwise, a map of
        // {"a": true} gives true for "a" and false for "b".
        if (this.allowAll) {
            return true;
        }
        return ((Boolean) this.flags.getOrDefault(str, Boolean.FALSE)).booleanValue();
    }

    public final void trackPublish(String str) {
        // The title is read at call time, so each event carries its latest value.
        String str2 = this.title;
        Support.checkArgs(this.analytics, this.path, "path", str2, "title");
        FirebaseTracker firebaseTracker = AnalyticsTracker.firebaseTarget;
        if (firebaseTracker == null) {
            xd.j_2.o("firebaseTarget");
            throw null;
        }
        String str3 = this.path;
        // The label passed in goes under action_title, next to path and title, on page
        // "$cc_qa_per/"; the call throws first if the Firebase target was never set.
        Bundle bundle = BundleFactory.create("path", str3, "title", str2);
        bundle.putString("action_title", str);
        FirebaseTracker.selectContentWithPage("$cc_qa_per/", "Clicked Comment Publish", bundle);
    }

    /**
     * Tracks a tap on one of the answer input's buttons other than publish (for example cancel): the
     * same comment-input event as trackPublish, told apart by its action_title.
     */
    public final void trackClick(String str) {
        trackPublish(str);
    }
}
