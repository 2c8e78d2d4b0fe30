/*
 * Immutable value holding a question id, content text and an optional image file. equals and
 * hashCode cover all three fields.
 */
package app.qa;

import java.io.File;

import app.kotlin.Intrinsics;

public final class QuestionContentParams {
    public final String content;
    /**
     * May be null; hashCode adds 0 for a null file.
     */
    public final File imageFile;
    public final int questionId;

    public QuestionContentParams(int questionId, String content, File imageFile) {
        Intrinsics.f("content", content);
        this.questionId = questionId;
        this.content = content;
        this.imageFile = imageFile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionContentParams)) {
            return false;
        }
        QuestionContentParams otherParams = (QuestionContentParams) other;
        if (this.questionId != otherParams.questionId) {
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
        // For example, questionId=5 and content "a" (hash 97) give (5 * 31 + 97) * 31 = 7812. The
        // file's hash, or 0, is then added.
        int result = ((Integer.hashCode(this.questionId) * 31) + this.content.hashCode()) * 31;
        File file = this.imageFile;
        return result + (file == null ? 0 : file.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(questionId=");
        sb.append(this.questionId);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", imageFile=");
        sb.append(this.imageFile);
        sb.append(")");
        return sb.toString();
    }
}
