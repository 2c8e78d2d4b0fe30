package app.link;

/**
 * A product image in its sizes. Image is the one implementation.
 */
public interface ProdImage {
}
