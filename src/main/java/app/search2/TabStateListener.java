package app.search2;

/**
 * Tab views implement this; TabTrackingListener calls show from onTabSelected and hide from onTabUnselected.
 */
public interface TabStateListener {

    public void hide();

    public void show();

}
