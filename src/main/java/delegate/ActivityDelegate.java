package delegate;

/**
 * The type of OnboardingActivity's activityDelegate field. Nothing in the app sets or reads that
 * field, so the type has no members.
 */
public class ActivityDelegate {
}
