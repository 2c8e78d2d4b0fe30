/*
 * Immutable pair of a question id and an answer id. Two instances are equal only when both ids
 * match.
 */
package app.qa;

public final class QuestionAnswerParams {
    public final int answerId;
    public final int questionId;

    public QuestionAnswerParams(int questionId, int answerId) {
        this.questionId = questionId;
        this.answerId = answerId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionAnswerParams)) {
            return false;
        }
        QuestionAnswerParams otherParams = (QuestionAnswerParams) other;
        if (this.questionId != otherParams.questionId) {
            return false;
        }
        if (this.answerId != otherParams.answerId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.questionId;
        // For example, questionId=3 and answerId=4 give 3 * 31 + 4 = 97. Swapping the ids gives 4
        // * 31 + 3 = 127, so the order of the ids changes the hash.
        return this.answerId + (result * 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is "Param(", singular, unlike most params classes here.
        StringBuilder sb = new StringBuilder("Param(questionId=");
        sb.append(this.questionId);
        sb.append(", answerId=");
        sb.append(this.answerId);
        sb.append(")");
        return sb.toString();
    }
}
