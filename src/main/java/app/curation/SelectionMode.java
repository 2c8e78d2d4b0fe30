/*
 * Just two selection modes exist: MANUAL and SYSTEM.
 */
package app.curation;

public enum SelectionMode {
    MANUAL,
    SYSTEM
}
