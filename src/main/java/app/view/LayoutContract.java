package app.view;

/**
 * Contract that BaseConstraintLayout takes on; no caller asks anything of it beyond the type.
 */
public interface LayoutContract {
}
