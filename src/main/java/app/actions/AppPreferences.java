/*
 * Reads and writes app settings in one private SharedPreferences file. Each instance method
 * reopens that file through openPrefs, which looks it up from the app-wide Context. Separately,
 * prefsHolder wraps a value built by DependencyProvider(8) with synchronized thread-safety, and
 * getPrefs casts that value to SharedPreferences. Writes go through an editor and apply(). Reads
 * fall back to 0 or an empty string when a key is absent.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.b4_2;

import app.callback.DependencyProvider;
import app.context.AppContextProvider;

public final class AppPreferences {

    public static final AppPreferences instance;

    public static final Object prefsHolder;

    static {
        instance = new AppPreferences();
        prefsHolder = b4_2.j(kotlin.LazyThreadSafetyMode.SYNCHRONIZED,
                new DependencyProvider(8));
    }

    public static SharedPreferences openPrefs(AppPreferences owner) {
        Context ctx = AppContextProvider.getContext();
        SharedPreferences prefs = ctx.getSharedPreferences("tw.com.norsatix.norsatix.SharedPreferences", Context.MODE_PRIVATE);
        xd.j_2.e("getSharedPreferences(...)", prefs);
        return prefs;
    }

    public static SharedPreferences getPrefs() {
        return (SharedPreferences) ((kotlin.Lazy) prefsHolder).getValue();
    }

    public final long getLong2(String key, long def) {
        SharedPreferences prefs = openPrefs(this);
        return prefs.getLong(key, def);
    }

    /**
     * Returns the stored string, or an empty string when the key is missing; the result goes
     * through xd.j_2.c before it is returned.
     */
    public static String readString(AppPreferences owner, SharedPreferences prefs, String key) {
        String resolved = prefs.getString(key, "");
        xd.j_2.c(resolved);
        return resolved;
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor editor = openPrefs(this).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Unlike readString, this maps a null result to an empty string itself instead of passing it
     * to a check.
     */
    public static String readStringOrEmpty(AppPreferences owner, String key) {
        String val = openPrefs(owner).getString(key, "");
        return val == null ? "" : val;
    }

    /**
     * The value comes before the key here, the reverse of the order in putString and putLong2.
     */
    public final void putInt2(int value, String key) {
        SharedPreferences prefs = openPrefs(this);
        prefs.edit().putInt(key, value).apply();
    }

    public final void putLong2(String key, long value) {
        SharedPreferences prefs = openPrefs(this);
        prefs.edit().putLong(key, value).apply();
    }
}
