// Stand-in for Google Analytics v4 (play-services-analytics-impl, not served by any registry
// here): hands out trackers configured from a tracker XML resource. Nothing is sent anywhere.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import androidx.annotation.XmlRes;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    /** A tracker with the <integer name="ga_sessionTimeout"> of the tracker XML, if it has one. */
    public Tracker newTracker(@XmlRes int configResId) {
        Tracker tracker = new Tracker();
        try (XmlResourceParser xml = context.getResources().getXml(configResId)) {
            String name = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    name = "integer".equals(xml.getName()) ? xml.getAttributeValue(null, "name") : null;
                } else if (event == XmlPullParser.TEXT && "ga_sessionTimeout".equals(name)) {
                    tracker.setSessionTimeout(Long.parseLong(xml.getText().trim()));
                } else if (event == XmlPullParser.END_TAG) {
                    name = null;
                }
            }
        } catch (XmlPullParserException | IOException | NumberFormatException e) {
            Log.e("GoogleAnalytics", "Could not read the tracker configuration.", e);
        }
        return tracker;
    }
}
