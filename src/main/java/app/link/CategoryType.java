package app.link;

/**
 * A category path of branch, main and sub category. CategoryV3 is the one implementation.
 */
public interface CategoryType {
}
