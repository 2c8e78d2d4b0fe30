/*
 * Lists the two basic checks a FieldRule can report as failed.
 */
package refund;

public enum BasicCheck {
    REQUIRED,
    LENGTH;
}
