/*
 * Two sort choices, each carrying its string label: "default" or "hot".
 */
package app.qa;

public enum SortOrder {
    DEFAULT("default"),
    HOT("hot");

    public final String label;

    SortOrder(String label) {
        this.label = label;
    }
}
