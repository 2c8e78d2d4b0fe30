/*
 * Immutable holder of one question id. Two instances are equal exactly when their questionId
 * values match.
 */
package app.qa;

public final class QuestionTargetParams {
    public final int questionId;

    public QuestionTargetParams(int questionId) {
        this.questionId = questionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionTargetParams)) {
            return false;
        }
        QuestionTargetParams otherParams = (QuestionTargetParams) other;
        if (this.questionId != otherParams.questionId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash equals questionId and stays
        // consistent with equals.
        return Integer.hashCode(this.questionId);
    }

    @Override
    public final String toString() {
        // Same printed format as QuestionRefParams for the same id.
        StringBuilder sb = new StringBuilder("Params(questionId=");
        sb.append(this.questionId);
        sb.append(")");
        return sb.toString();
    }
}
