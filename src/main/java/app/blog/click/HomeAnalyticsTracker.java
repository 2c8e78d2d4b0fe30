/*
 * Sends home and branch page analytics events. Category clicks go to both AmplitudeTracker and
 * FirebaseTracker, labelled with the path and title stored on this object. Section views and
 * clicks go only to FirebaseTracker, and only for sections listed in sectionAbTests, with that
 * section's test values attached. lastPath and lastTitle are public and start empty, and
 * sectionAbTests starts null. Until they are set, category events carry empty labels and section
 * events are skipped.
 */
package app.blog.click;

import android.os.Bundle;

import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import bundles.BundleFactory;
import app.util.concurrent.Support;
import analytics2.AnalyticsTracker;
import app.user.UserSession;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HomeAnalyticsTracker {
    public final AnalyticsTracker analyticsTarget;
    public final UserSession authProvider;
    /**
     * Per-section flags, consulted by isEnabled only while enabled is false.
     */
    public final LinkedHashMap abTestFlags;
    public boolean enabled;
    /**
     * Maps a section name to key-value pairs that are sent as extra string fields. While this is
     * null, no section event is sent.
     */
    public Map sectionAbTests;
    public String lastPath;
    public String lastTitle;

    public HomeAnalyticsTracker() {
        AnalyticsTracker analyticsTarget = AnalyticsTracker.instance;
        UserSession authProvider = UserSession.INSTANCE;

        this.analyticsTarget = analyticsTarget;
        this.authProvider = authProvider;

        this.enabled = true;
        this.abTestFlags = new LinkedHashMap();

        this.lastPath = "";
        this.lastTitle = "";
    }

    public final boolean isEnabled(String section) {
        // enabled starts true, so this returns true until enabled is cleared. After that, a
        // section missing from abTestFlags counts as false.
        return this.enabled || (Boolean) this.abTestFlags.getOrDefault(section, Boolean.FALSE);
    }

    public final void trackCategoryClick(int i, String str, String str2) {
        String path = this.lastPath;
        String title = this.lastTitle;
        Support.checkArgs(this.analyticsTarget, path, "path", title, "title");
        AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
        // If the Amplitude target is missing, the method ends with an exception before either
        // event is sent.
        if (amplitudeTracker == null) {
            xd.j_2.o("amplitudeTarget");
            throw null;
        }
        kotlin.collections.builders.MapBuilder contentParams = new kotlin.collections.builders.MapBuilder();
        contentParams.put("path", path);
        contentParams.put("title", title);
        // The index is boxed as an Integer here but stored as a long in the FirebaseTracker bundle
        // below.
        contentParams.put("index", i);
        contentParams.put("action_link", str);
        contentParams.put("action_title", str2);
        amplitudeTracker.trackPageEvent("$ec_branch/", "Clicked Category Item", contentParams.build());
        // This check runs only after the Amplitude event has been sent, so a missing target here
        // still leaves that event delivered.
        if (AnalyticsTracker.firebaseTarget == null) {
            xd.j_2.o("firebaseTarget");
            throw null;
        }
        Bundle create = BundleFactory.create("path", path, "title", title);
        create.putLong("index", i);
        create.putString("action_link", str);
        create.putString("action_title", str2);
        FirebaseTracker.selectContentWithPage("$ec_branch/", "Clicked Category Item", create);
    }

    public final void trackSectionClick(String str) {
        Map map = this.sectionAbTests;
        if (map != null) {
            Map map2 = (Map) map.get(str);
            if (map2 != null) {
                UserSession authProvider = this.authProvider;
                authProvider.getClass();
                // Login state is read when the event is sent and goes out as is_login.
                boolean l = UserSession.isLoggedIn();
                AnalyticsTracker analyticsTracker = this.analyticsTarget;
                analyticsTracker.getClass();
                xd.j_2.f("section", str);
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("section", str);
                bundle2.putBoolean("is_login", l);
                Iterator it = map2.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String str3 = (String) entry.getKey();
                    String str4 = (String) entry.getValue();

                    // Test values are added after section and is_login. A test key named section
                    // or is_login therefore replaces that value in the bundle.
                    bundle2.putString(str3, str4);
                }
                FirebaseTracker.selectContentWithPage("$homepage_ab_test/", "Clicked Event", bundle2);
            }
        }
    }

    public final void trackSectionView(String str) {
        Map map = this.sectionAbTests;
        if (map != null) {
            Map map2 = (Map) map.get(str);
            if (map2 != null) {
                UserSession authProvider = this.authProvider;
                authProvider.getClass();
                boolean l = UserSession.isLoggedIn();
                AnalyticsTracker analyticsTracker = this.analyticsTarget;
                analyticsTracker.getClass();
                xd.j_2.f("section", str);
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("section", str);
                bundle2.putBoolean("is_login", l);
                Iterator it = map2.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String str3 = (String) entry.getKey();
                    String str4 = (String) entry.getValue();

                    bundle2.putString(str3, str4);
                }
                // Matches trackSectionClick except for the Viewed Event name.
                FirebaseTracker.selectContentWithPage("$homepage_ab_test/", "Viewed Event", bundle2);
            }
        }
    }

}
