/*
 * Immutable holder of one question id. Two instances are equal exactly when their questionId
 * values match.
 */
package app.qa;

public final class QuestionRefParams {
    public final int questionId;

    public QuestionRefParams(int questionId) {
        this.questionId = questionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionRefParams)) {
            return false;
        }
        QuestionRefParams otherParams = (QuestionRefParams) other;
        if (this.questionId != otherParams.questionId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash equals questionId and agrees with
        // equals.
        return Integer.hashCode(this.questionId);
    }

    @Override
    public final String toString() {
        // Prints exactly like QuestionTargetParams for the same id, though the two types never
        // compare equal.
        StringBuilder sb = new StringBuilder("Params(questionId=");
        sb.append(this.questionId);
        sb.append(")");
        return sb.toString();
    }
}
