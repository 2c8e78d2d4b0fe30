// Stand-in for a renamed text check placed beside the viewbinding helpers: isValid = not null and
// not empty; shares its implementation with g7.f_2.
package g7;

public final class StringChecks {

    private StringChecks() {
    }

    public static boolean isValid(CharSequence text) {
        return f_2.m(text);
    }
}
