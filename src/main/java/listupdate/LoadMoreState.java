/*
 * Three load-more states, declared in an order that gives them ordinals 0 to 2.
 */
package listupdate;

public enum LoadMoreState {
    LOAD_MORE_COMPLETE,
    NO_MORE_DATA,
    RESET_LOAD_MORE_STATE
}
