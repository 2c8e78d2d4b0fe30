package app.fetch;

/**
 * Singleton "loading" state. INSTANCE, instance and LOADING are the same object, and equality goes
 * by type.
 */
public final class LoadingState extends ResultBase {
    public static final LoadingState INSTANCE = new LoadingState();
    public static final LoadingState instance = INSTANCE;
    public static final LoadingState LOADING = INSTANCE;

    private LoadingState() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof LoadingState;
    }

    @Override
    public final int hashCode() {
        return LoadingState.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
