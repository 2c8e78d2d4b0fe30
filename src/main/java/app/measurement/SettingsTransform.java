package app.measurement;

/**
 * The companion objects of several classes, merged into one class; kind tells whose companion an
 * instance is (19: WebFragment). Callers only hold the instance.
 */
public final class SettingsTransform {
    public final int kind;

    public SettingsTransform(int kind) {
        this.kind = kind;
    }
}
