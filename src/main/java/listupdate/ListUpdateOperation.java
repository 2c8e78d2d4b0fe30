/*
 * AdapterUpdater switches on these ordinals, so reordering the constants changes which branch each
 * one takes.
 */
package listupdate;

public enum ListUpdateOperation {
    ADD,
    SET,
    SET_WITHOUT_SCROLL_TO_START,
    REMOVE,
    REMOVE_RANGE,
    UPDATE,
    UPDATE_RANGE
}
