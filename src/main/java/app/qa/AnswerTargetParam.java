/*
 * Immutable holder of one answer id. Two instances are equal exactly when their answerId values
 * match.
 */
package app.qa;

public final class AnswerTargetParam {
    public final int answerId;

    public AnswerTargetParam(int answerId) {
        this.answerId = answerId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnswerTargetParam)) {
            return false;
        }
        AnswerTargetParam otherParams = (AnswerTargetParam) other;
        if (this.answerId != otherParams.answerId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is answerId and stays consistent
        // with equals.
        return Integer.hashCode(this.answerId);
    }

    @Override
    public final String toString() {
        // Output matches AnswerIdParam's format for the same id.
        StringBuilder sb = new StringBuilder("Param(answerId=");
        sb.append(this.answerId);
        sb.append(")");
        return sb.toString();
    }
}
