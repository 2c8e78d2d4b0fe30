/*
 * Two shop modes, normal and mission, each carrying a lowercase label string.
 */
package app.mode;

public enum ShopMode {
    NORMAL("normal"),
    MISSION("mission");

    public final String label;

    ShopMode(String str) {
        this.label = str;
    }
}
