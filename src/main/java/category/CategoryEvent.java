package category;

/**
 * Posted on EventFlows each time the app comes to the foreground. Has no fields.
 */
public final class CategoryEvent {
}
