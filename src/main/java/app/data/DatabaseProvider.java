package app.data;

/**
 * Event posted on the channel bus when no app version code is stored, that is after a fresh
 * install or a reinstall, and when an update check ends without showing the upgrade dialog.
 * kind tells which event this class stands for; MainActivity posts kind 0.
 */
public final class DatabaseProvider {
    public final int kind;

    public DatabaseProvider(int kind) {
        this.kind = kind;
    }
}
