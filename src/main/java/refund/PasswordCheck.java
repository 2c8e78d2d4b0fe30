/*
 * Lists the three password checks a FieldConfig can name.
 */
package refund;

public enum PasswordCheck {
    REQUIRED,
    DIGIT,
    LENGTH;
}
