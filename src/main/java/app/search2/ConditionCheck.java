/*
 * Single-method callback interface whose check answers a yes-or-no question with a boolean.
 */
package app.search2;

public interface ConditionCheck {
    boolean check();
}
