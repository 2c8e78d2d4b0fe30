/*
 * Turns a link string into a normalized https URL, its query parameters and an ActionType, and
 * carries the result between Android components as a Parcelable. The URL constructor first
 * canonicalizes the string. It then reparses the result to fill params and calls parseSegments to
 * choose the action. writeToParcel and ActionObjCreator must use the same field order: URL, pair
 * count, key/value pairs, then the action ordinal.
 */
package app.link;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.ResultChecks;

import hosts.AllowedHosts;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import query.QueryParser;


import app.kotlin.Intrinsics;

import kotlin.text.StringsKt;

public final class ActionObj implements Parcelable {
    public static final ActionObjCreator CREATOR = new ActionObjCreator();

    public String actionUrl;
    /**
     * Query parameters in insertion order. writeToParcel casts every key and value to String.
     */
    public final LinkedHashMap params;
    public ActionType action;

    /**
     * With these defaults, an empty or unparsed link is INVALID with no URL or parameters. The
     * creator also starts from this state.
     */
    public ActionObj() {
        this.actionUrl = "";
        this.params = new LinkedHashMap();
        this.action = ActionType.INVALID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter("dest", dest);
        dest.writeString(this.actionUrl);
        dest.writeInt(this.params.size());
        Iterator iterator = this.params.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            dest.writeString(key);
            dest.writeString(value);
        }

        // Stored as an ordinal, so reordering ActionType constants changes how existing parcels
        // read back.
        dest.writeInt(this.action.ordinal());
    }

    /**
     * Only checks whether any segment exists. An empty list gives INVALID and any other list gives
     * NAVIGATE_TO_PAGE, whatever the segments contain.
     */
    public final void parseSegments(List mode) {
        if (mode.isEmpty()) {
            this.action = ActionType.INVALID;
        } else {
            String authority = (String)mode.get(0);
            this.action = ActionType.NAVIGATE_TO_PAGE;

            String message = "ActionObj action = " + this.action + ", params = " + this.params;
            Intrinsics.checkNotNullParameter("msg", message);
        }

    }

    public ActionObj(String url) {
        this();
        Intrinsics.checkNotNullParameter("url", url);
        if (url.length() > 0) {
            Object parsed;
            try {
                parsed = Uri.parse(url);
            } catch (Throwable e) {
                parsed = ResultChecks.createFailure(e);
            }
            // A failed parse yields a non-Uri result, so uri is null and the scheme and authority
            // below fall back to empty strings.
            Uri uri = parsed instanceof Uri ? (Uri) parsed : null;
            String scheme;
            String url2 = url;
            if (uri != null) {
                scheme = uri.getScheme();
            }else{
                scheme = null;
            }
            if (scheme == null) {
                scheme = "";
            }
            String authority = null;
            if (uri != null) {
                authority = uri.getAuthority();
            }
            String authority1 = authority != null ? authority : "";

            Intrinsics.checkNotNullParameter("msg",
                    "parseLink url: " + url + " scheme: " + scheme + " authority: " + authority1);

            boolean urlStartsWith = StringsKt.startsWith(url, "http://", false) || StringsKt.startsWith(url, "https://", false);

            if (urlStartsWith) {
                // Only web links whose authority is in AllowedHosts.HOSTS are moved to https on
                // shop.example, keeping the path and query. Other web links pass through
                // unchanged.
                if (uri != null && (scheme.equals("https") || scheme.equals("http"))
                        && AllowedHosts.HOSTS.contains(authority1)) {
                    url2 = uri.buildUpon().scheme("https").authority("shop.example").build().toString();
                    Intrinsics.checkNotNull(url2);
                }
            } else {
                String urlToFormat;
                boolean startsWithAppScheme = StringsKt.startsWith(url, "shopapp://", false);
                if (startsWithAppScheme) {
                    urlToFormat  = StringsKt.replace(url, "shopapp://", String.format(
                            "%s/",
                            new Object[]{"https://shop.example"}
                    ), false);
                } else if (StringsKt.startsWith(url, "shop.example", false)) {
                    urlToFormat = String.format("https://%s", new Object[]{url});
                } else {
                    urlToFormat = String.format(
                            "%s/%s",
                            new Object[]{"https://shop.example", url}
                    );
                }
                url2 = urlToFormat;
            }
            this.actionUrl = url2;
            Intrinsics.checkNotNullParameter("msg", "ActionObj actionUrl = ".concat(url2));
            // If reading the query or segments throws, action becomes INVALID, while actionUrl and
            // any parameters already added stay set.
            try {
                Uri uri1 = Uri.parse(this.actionUrl);
                Map params = this.params;
                Intrinsics.checkNotNull(uri1);
                params.putAll(QueryParser.parseQuery(uri1));
                List pathSegments = uri1.getPathSegments();
                Intrinsics.checkNotNull(pathSegments);
                this.parseSegments(pathSegments);
            } catch (Exception e) {
                this.action = ActionType.INVALID;
            }
        }

    }
}
