/*
 * Immutable value holding a question id, an answer id, content text and an optional image file.
 * equals, hashCode and toString all cover the four fields.
 */
package app.qa;

import java.io.File;

import app.kotlin.Intrinsics;

public final class AnswerEditParams {
    public final int answerId;
    public final String content;
    /**
     * May be null; hashCode counts a null file as 0.
     */
    public final File imageFile;
    public final int questionId;

    public AnswerEditParams(int questionId, int answerId, String content, File imageFile) {
        Intrinsics.f("content", content);
        this.questionId = questionId;
        this.answerId = answerId;
        this.content = content;
        this.imageFile = imageFile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnswerEditParams)) {
            return false;
        }
        AnswerEditParams otherParams = (AnswerEditParams) other;
        if (this.questionId != otherParams.questionId) {
            return false;
        }
        if (this.answerId != otherParams.answerId) {
            return false;
        }
        if (!Intrinsics.a(this.content, otherParams.content)) {
            return false;
        }
        if (!Intrinsics.a(this.imageFile, otherParams.imageFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int questionId = this.questionId;
        // Fields are folded in constructor order with multiplier 31. For example, questionId=1 and
        // answerId=2 give (2 + 31) * 31 = 1023. Content "a" (hash 97) then gives (1023 + 97) * 31
        // = 34720, and a null file adds 0.
        int result = (this.answerId + (questionId * 31)) * 31;
        result = (result + this.content.hashCode()) * 31;
        File file = this.imageFile;
        return result + (file == null ? 0 : file.hashCode());
    }

    @Override
    public final String toString() {
        // The printed text starts with "Params(", not the class name.
        StringBuilder sb = new StringBuilder("Params(questionId=");
        sb.append(this.questionId);
        sb.append(", answerId=");
        sb.append(this.answerId);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", imageFile=");
        sb.append(this.imageFile);
        sb.append(")");
        return sb.toString();
    }
}
