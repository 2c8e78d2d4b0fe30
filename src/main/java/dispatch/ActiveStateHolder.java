/*
 * Exposes whether something is active, together with its JobState handle.
 */
package dispatch;

public interface ActiveStateHolder {
    boolean isActive();

    JobState getHandle();
}
