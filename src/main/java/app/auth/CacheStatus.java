/*
 * Enumerates three cache states: valid, being updated, and invalid.
 */
package app.auth;

public enum CacheStatus {
    VALID,
    UPDATING,
    INVALID;
}
