package app.search2;

/**
 * Empty marker interface with no methods; it only tags the types that implement it.
 */
public interface ProductMarker {
}
