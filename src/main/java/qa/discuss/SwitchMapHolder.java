/*
 * Declares an abstract class with no members, so it has no instances of its own.
 */
package qa.discuss;

public abstract class SwitchMapHolder {
}
