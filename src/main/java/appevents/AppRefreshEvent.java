package appevents;

/**
 * Bus event asking the app's shown data to load again. Has no fields.
 */
public final class AppRefreshEvent {
}
