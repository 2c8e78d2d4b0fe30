/*
 * An immutable holder for an item's text, two ints and two further values.
 */
package app.dialog;

import wd.a_2;

public final class ItemSummary {
    public final int code;
    public final a_2 config;
    public final int flags;
    public final int size;
    public final String text;

    /**
     * The parameter stepIndex is stored in flags, and quantityRange in config.
     */
    public ItemSummary(String text, int code, int size, int stepIndex, a_2 quantityRange) {
        this.text = text;
        this.code = code;
        this.size = size;
        this.flags = stepIndex;
        this.config = quantityRange;
    }
}
