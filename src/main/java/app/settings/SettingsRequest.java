package app.settings;

/**
 * The list callback that NotificationCategoryFragment keeps as diffCallback (kind 8). Nothing
 * reads it beyond construction, so it holds only its kind.
 */
public final class SettingsRequest {
    public final int kind;

    public SettingsRequest(int kind) {
        this.kind = kind;
    }
}
