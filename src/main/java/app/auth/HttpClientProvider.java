package app.auth;

/**
 * The application's network component: ApiServices reads it from the application's lazy
 * dependencies before it builds the clients, and HttpClients is the one implementation.
 */
public interface HttpClientProvider {
}
