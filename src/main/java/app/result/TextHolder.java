/*
 * Immutable holder for one text string, set once in the constructor.
 */
package app.result;

public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
