package app.search2;

/**
 * Tab views implement this; TabTrackingListener calls show from a and hide from c.
 */
public interface TabStateListener {

    public void hide();

    public void show();

}
