package query;

import android.net.Uri;
import android.os.Build;

import app.android.AndroidUtils;
import context.AppContextProvider;

import java.util.LinkedHashMap;

/**
 * Reads the query of a link into a map.
 */
public final class QueryParser {

    private QueryParser() {
    }

    /**
     * Each parameter name with its first value, in the order the names first appear in the
     * query. A hierarchical link without a query gives an empty map.
     */
    public static LinkedHashMap<String, String> parseQuery(Uri uri) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            params.put(name, value == null ? "" : value);
        }
        return params;
    }

    /**
     * The User-Agent of API and image requests, for example "Norsatix/1.2.3 (Android sdk 29) okhttp".
     */
    public static String getUserAgent() {
        return "Norsatix/" + AndroidUtils.getAppVersionName(AppContextProvider.getApp())
                + " (Android sdk " + Build.VERSION.SDK_INT + ") okhttp";
    }
}
