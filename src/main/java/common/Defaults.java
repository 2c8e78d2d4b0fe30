package common;

/**
 * Stateless singleton that the Q&A post screen reads (INSTANCE) before it builds its view-model
 * factory.
 */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
}
