/*
 * Read-only page node with titles, a target URL, raw child and item lists, a section, selection
 * state and link data.
 */
package app.link;

import java.util.List;

public interface PageData {
    List getChildren();
    String getId();
    String getLabel2();
    String getTargetUrl();
    String getTitle();
    List getItems();

    public abstract CategoryType getSection();
    boolean isSelected2();
    LinkInfo getLinkInfo();
    Destination getDestination();
}
