package link;

/**
 * An image shown with a text over it (OverlayImage).
 */
public interface ImageOverlay {
}
