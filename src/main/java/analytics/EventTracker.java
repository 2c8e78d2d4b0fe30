/*
 * AmplitudeTracker and FirebaseTracker implement this, and their flush clears the user id that
 * identify sets.
 */
package analytics;

public interface EventTracker{

    void flush();
    void identify(String userId);

}
