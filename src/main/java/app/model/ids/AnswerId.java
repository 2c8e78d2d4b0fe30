package app.model.ids;

/**
 * Posted on the event bus when an answer is added; holds the id of the question that got it.
 */
public final class AnswerId {

    public final int value;

    public AnswerId(int value) {
        this.value = value;
    }
}
