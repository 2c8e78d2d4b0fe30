/*
 * Two scroll notification modes: on each scroll, or when scrolling goes idle.
 */
package app.click;

public enum ScrollNotifyMode {
    NOTIFY_ON_SCROLL,
    NOTIFY_ON_SCROLL_STATE_IDLE
}
