package tw.com.norsatix.norsatix.media.callback;

/**
 * Told by a touch image page when the user zooms the image or taps it once.
 */
public interface ImageCallback {

    void onZoom();

    /**
     * @param viewId the id of the tapped page's layout
     */
    void onImageClick(int viewId);
}
