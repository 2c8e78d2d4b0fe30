/*
 * Immutable description of an edit to an existing question. It holds the question id, title,
 * content, category and stage ids, a Bitmap image and an isEditImage flag. equals and hashCode
 * both cover all seven fields, in the constructor's order.
 */
package app.qa;

import android.graphics.Bitmap;

import app.kotlin.Intrinsics;

public final class QuestionEditParams {
    public final int categoryId;
    public final String content;
    /**
     * May be null; hashCode counts a null image as 0.
     */
    public final Bitmap imageUri;
    /**
     * Part of equality and of the hash, so two params with the same image but different flags are
     * unequal.
     */
    public final boolean isEditImage;
    public final int questionId;
    public final int stageId;
    public final String title;

    public QuestionEditParams(int questionId, String title, String content, int categoryId, int stageId, Bitmap imageUri, boolean isEditImage) {
        this.questionId = questionId;
        this.title = title;
        this.content = content;
        this.categoryId = categoryId;
        this.stageId = stageId;
        this.imageUri = imageUri;
        this.isEditImage = isEditImage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionEditParams)) {
            return false;
        }
        QuestionEditParams otherParams = (QuestionEditParams) other;
        if (this.questionId != otherParams.questionId) {
            return false;
        }
        // title and content are compared null-safely, so a null title or content on either side
        // is compared like any other value.
        if (!Intrinsics.a(this.title, otherParams.title)) {
            return false;
        }
        if (!Intrinsics.a(this.content, otherParams.content)) {
            return false;
        }
        if (this.categoryId != otherParams.categoryId) {
            return false;
        }
        if (this.stageId != otherParams.stageId) {
            return false;
        }
        if (!Intrinsics.a(this.imageUri, otherParams.imageUri)) {
            return false;
        }
        if (this.isEditImage != otherParams.isEditImage) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is added and then the total is multiplied by 31, in the same order the
        // constructor assigns the fields.
        int result = Integer.hashCode(this.questionId) * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + this.content.hashCode()) * 31;
        result = (result + Integer.hashCode(this.categoryId)) * 31;
        result = (result + Integer.hashCode(this.stageId)) * 31;
        result = (result + (this.imageUri == null ? 0 : this.imageUri.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false. With every other field the
        // same, the flag alone moves the hash by 6.
        return Boolean.hashCode(this.isEditImage) + result;
    }

    @Override
    public final String toString() {
        // The printed prefix is "Param(", singular.
        StringBuilder sb = new StringBuilder("Param(questionId=");
        sb.append(this.questionId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", stageId=");
        sb.append(this.stageId);
        sb.append(", imageUri=");
        sb.append(this.imageUri);
        sb.append(", isEditImage=");
        sb.append(this.isEditImage);
        sb.append(")");
        return sb.toString();
    }
}
