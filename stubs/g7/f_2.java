// Stand-in for the compiled class that holds androidx.viewbinding.ViewBindings.findChildViewById
// (f) together with small Kotlin text/collection helpers that the build merged into it; each hands
// on to the real library function.
package g7;

import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class f_2 {

    private f_2() {
    }

    /** ViewBindings.findChildViewById */
    public static View f(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** !isNullOrEmpty() */
    public static boolean m(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /** isDigitsOnly() */
    public static boolean k(CharSequence text) {
        return TextUtils.isDigitsOnly(text);
    }

    /** toMutableMap() */
    public static Map s(Map map) {
        return new LinkedHashMap(map);
    }

    /** AbstractList.checkRangeIndexes(fromIndex, toIndex, size) */
    public static void d(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** substringBefore(delimiter) */
    public static String q(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
