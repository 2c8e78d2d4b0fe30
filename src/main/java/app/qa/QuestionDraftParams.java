/*
 * Immutable description of a new question: title, content, category id, stage id and a Bitmap
 * image. equals and hashCode take all five fields, so two drafts that differ only in image are
 * unequal.
 */
package app.qa;

import android.graphics.Bitmap;

import app.kotlin.Intrinsics;

/**
 * title and content may be null; equals and hashCode both accept null for them.
 */
public final class QuestionDraftParams {
    public final int categoryId;
    public final String content;
    /**
     * A Bitmap, not a URI value. It may be null, which hashCode counts as 0.
     */
    public final Bitmap imageUri;
    public final int stageId;
    public final String title;

    public QuestionDraftParams(String title, String content, int categoryId, int stageId, Bitmap imageUri) {
        this.title = title;
        this.content = content;
        this.categoryId = categoryId;
        this.stageId = stageId;
        this.imageUri = imageUri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionDraftParams)) {
            return false;
        }
        QuestionDraftParams otherParams = (QuestionDraftParams) other;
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
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, title "a" (hash 97) gives 97 * 31 = 3007. A null content then gives (3007 +
        // 0) * 31 = 93217, before categoryId, stageId and the image are folded in.
        int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
        int result2 = (result + (this.content == null ? 0 : this.content.hashCode())) * 31;
        result2 = ((((result2 + this.categoryId) * 31) + this.stageId) * 31) + (this.imageUri == null ? 0 : this.imageUri.hashCode());
        return result2;
    }

    @Override
    public final String toString() {
        // The printed prefix is "Param(", singular.
        StringBuilder sb = new StringBuilder("Param(title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", stageId=");
        sb.append(this.stageId);
        sb.append(", imageUri=");
        sb.append(this.imageUri);
        sb.append(")");
        return sb.toString();
    }
}
