package app.link;

/**
 * Subtype of LinkInfo that adds no members.
 */
public interface ExtendedLinkInfo extends LinkInfo {
}
