/*
 * Callback with a page-change notification carrying an int, plus a reset notification.
 */
package app.groupbuy.ui;

public interface PagerCallback {
    void onPageChanged(int i);

    void onReset();
}
