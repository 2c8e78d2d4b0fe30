/*
 * Exposes a link split into scheme, host, path and query strings.
 */
package app.link;

public interface LinkInfo {
    String getScheme();

    String getHost();

    String getPath();

    String getQuery();
}
