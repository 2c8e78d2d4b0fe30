/*
 * Declares an empty interface with no methods.
 */
package app.curation2;

public interface CurationCallback {
}
