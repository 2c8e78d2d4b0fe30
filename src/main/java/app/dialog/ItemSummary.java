package app.dialog;

import functions.Supplier;

/**
 * Constructor stores stepIndex in flags and quantityRange in config.
 */
public final class ItemSummary {
    public final int code;
    public final Supplier config;
    public final int flags;
    public final int size;
    public final String text;

    public ItemSummary(String text, int code, int size, int stepIndex, Supplier quantityRange) {
        this.text = text;
        this.code = code;
        this.size = size;
        this.flags = stepIndex;
        this.config = quantityRange;
    }
}
