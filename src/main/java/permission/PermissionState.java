/*
 * The three outcomes a PermissionResult can carry.
 */
package permission;

public enum PermissionState {
    GRANTED,
    DENY,
    DENY_BY_DONT_ASK_EVER
}
