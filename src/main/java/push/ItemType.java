/*
 * Lists three item kinds, each carrying a lowercase label string.
 */
package push;

public enum ItemType {
    PRODUCT("product"),
    /**
     * The label drops the underscore: GROUP_BUY maps to "groupbuy".
     */
    GROUP_BUY("groupbuy"),
    CURATION("curation");

    public final String label;

    ItemType(String label) {
        this.label = label;
    }

}
