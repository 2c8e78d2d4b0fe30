/*
 * The four form checks a question post can fail, one constant each.
 */
package app.coroutines;

public enum PostValidationError {
    CATEGORY_NOT_SELECTED,
    STAGE_NOT_SELECT,
    TITLE_EMPTY,
    CONTENT_EMPTY
}
