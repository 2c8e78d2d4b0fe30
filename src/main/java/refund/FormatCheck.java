/*
 * Lists the two format checks a FieldConfig can name.
 */
package refund;

public enum FormatCheck {
    REQUIRED,
    FORMAT;
}
