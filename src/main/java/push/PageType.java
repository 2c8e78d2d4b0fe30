/*
 * Lists three page kinds whose label strings match their constant names exactly.
 */
package push;

public enum PageType {
    EC("EC"),
    ARTICLE("ARTICLE"),
    QA("QA");

    public final String label;

    PageType(String label) {
        this.label = label;
    }

}
