/*
 * Immutable holder of one answer id. Two instances are equal exactly when their answerId values
 * match.
 */
package app.qa;

public final class AnswerIdParam {
    public final int answerId;

    public AnswerIdParam(int answerId) {
        this.answerId = answerId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnswerIdParam)) {
            return false;
        }
        AnswerIdParam otherParams = (AnswerIdParam) other;
        if (this.answerId != otherParams.answerId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash equals answerId and agrees with
        // equals.
        return Integer.hashCode(this.answerId);
    }

    @Override
    public final String toString() {
        // Prints the same text as AnswerTargetParam for the same id, so the two types cannot be
        // told apart in logs.
        StringBuilder sb = new StringBuilder("Param(answerId=");
        sb.append(this.answerId);
        sb.append(")");
        return sb.toString();
    }
}
