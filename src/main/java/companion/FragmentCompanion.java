package companion;

/**
 * The companion objects of several fragments, merged into one class; kind tells which fragment's
 * companion an instance is. Callers only read the instance.
 */
public final class FragmentCompanion {
    public final int kind;

    public FragmentCompanion(int kind) {
        this.kind = kind;
    }
}
