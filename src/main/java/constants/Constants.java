/*
 * Holds one shared EmojiSpanProcessor, created once with argument 1, in a static field.
 */
package constants;

import emoji.EmojiSpanProcessor;

public abstract class Constants {
    public static final EmojiSpanProcessor parser = new EmojiSpanProcessor(1);

}
