/*
 * Stateless final class whose instances differ only by identity.
 */
package app.cart.events;

public final class Sentinel {
}
