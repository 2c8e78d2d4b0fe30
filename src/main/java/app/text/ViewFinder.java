package app.text;

/**
 * Another name of {@link views.ViewFinder}: view look-ups of the view bindings and text checks.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static boolean hasText(CharSequence value) {
        return views.ViewFinder.isNotEmpty(value);
    }
}
