/*
 * The three picture-source choices, declared in the order DialogClickListener maps item indexes 0,
 * 1 and 2 onto them.
 */
package app.ui.resend;

public enum PictureOption {
    TAKE_PICTURE,
    SELECT_PICTURE,
    REMOVE_PICTURE
}
