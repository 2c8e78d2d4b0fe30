/*
 * Read-only view of a link's display text, description and URL.
 */
package app.link;

public interface LinkTarget {
    public abstract String getText();

    public abstract String getDescription();

    public abstract String getUrl();
}
