/*
 * Receives tab clicks together with the clicked item and an index, and tab selections by index.
 */
package app.curation2;

public interface TabSelectionListener {
    void onTabClicked(CurationTabItem curationTabItem, int i);

    void onTabSelected(int i);
}
