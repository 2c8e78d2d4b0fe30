package app.context;

/**
 * The thumbnail query that ContentContext holds; nothing calls a member of it.
 */
public interface ContentConfig {
}
