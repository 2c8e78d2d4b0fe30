package objects;

/**
 * The companion objects of several dialogs, merged into one class; kind tells which dialog's
 * companion an instance is. Callers only read the instance.
 */
public final class DialogCompanion {
    public final int kind;

    public DialogCompanion(int kind) {
        this.kind = kind;
    }
}
