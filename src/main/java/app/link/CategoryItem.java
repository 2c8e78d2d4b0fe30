/*
 * Describes a categorized entry by id, name, nesting level and link data.
 */
package app.link;

public interface CategoryItem {
    LinkInfo getLinkInfo();

    int getLevel();

    public abstract String getId();
    public abstract String getName();
}
