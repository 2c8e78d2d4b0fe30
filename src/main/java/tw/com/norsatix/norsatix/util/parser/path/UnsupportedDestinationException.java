/*
 * Unchecked exception, a subtype of IllegalArgumentException, that carries only a message.
 */
package tw.com.norsatix.norsatix.util.parser.path;

public final class UnsupportedDestinationException extends IllegalArgumentException {
    public UnsupportedDestinationException(String s) {
        super(s);
    }
}
