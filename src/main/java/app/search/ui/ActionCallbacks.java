/*
 * Listener that ActionViewClickListener notifies; every call is skipped when
 * EcActionView.clickListener is null.
 */
package app.search.ui;

public interface ActionCallbacks {

    void onCheckedChanged(boolean isActionButton);

    void onActionClick(ActionButtonType actionType);

    void onLoginRequired();

    void onPrimaryAction();

    void onLineContact();
}
