/*
 * Holds the two shared cache holders, which HttpClients reads through getValue(), and the
 * connectionPool object the API header interceptor touches.
 */
package app.auth;

import app.account.ServiceFactory;

import emoji.EmojiSpanProcessor;

public abstract class NetworkConfig {
    public static final jd.j_2 apiCache;
    static {
        ServiceFactory factory = new ServiceFactory(13);
        apiCache = new jd.j_2(factory);
    }

    public static final jd.j_2 imageCache;
    static {
        ServiceFactory factory = new ServiceFactory(14);
        imageCache = new jd.j_2(factory);
    }

    public static final EmojiSpanProcessor connectionPool = new EmojiSpanProcessor(5);
}
