package view;

/**
 * Another name of {@link views.ViewFinder}: view look-ups of the view bindings and text checks.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static boolean hasText(CharSequence value) {
        return views.ViewFinder.isNotEmpty(value);
    }

    public static boolean hasValue(CharSequence value) {
        return views.ViewFinder.isNotEmpty(value);
    }

    /** Its callers (the group-buy cards) read it as "holds text": a card shows its special text or price when true. */
    public static boolean isEmpty(CharSequence value) {
        return views.ViewFinder.isNotEmpty(value);
    }
}
