/*
 * Kinds of cart change that a CartChangeEvent can record: adding or removing.
 */
package app.cart.events;

public enum CartChangeType {
    ADD_TO_CART,
    REMOVE_FROM_CART;
}
