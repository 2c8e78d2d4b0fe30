/*
 * Value type for a question's answer count, like count and image-mask flag. Moshi reads it from
 * answer_count, like_count and should_mask_image, and it moves between Android components as a
 * Parcelable. writeToParcel writes the three fields as ints in declaration order, and CREATOR must
 * read them back in that same order.
 */
package tw.com.norsatix.norsatix.data.qa;

import tracking.TrackingCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import common.HashUtils;

import helpers.BundleFactory;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class QAQuestionMeta implements Parcelable {

    /**
     * The one field not declared final, so it can change after construction; equals and hashCode
     * read its current value.
     */
    public int answerCount;
    public final int likeCount;
    public final boolean shouldMaskImage;

    public QAQuestionMeta(
            @Json(name = "answer_count") int answerCount,
            @Json(name = "like_count") int likeCount,
            @Json(name = "should_mask_image") boolean shouldMaskImage) {
        this.answerCount = answerCount;
        this.likeCount = likeCount;
        this.shouldMaskImage = shouldMaskImage;
    }

    public final QAQuestionMeta copy(
            @Json(name = "answer_count") int answerCount,
            @Json(name = "like_count") int likeCount,
            @Json(name = "should_mask_image") boolean shouldMaskImage) {
        return new QAQuestionMeta(answerCount, likeCount, shouldMaskImage);
    }

    @Override
    public final int describeContents() {
        // Zero flags, since the parcel holds only plain ints and no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QAQuestionMeta)) return false;
        QAQuestionMeta qAQuestionMeta = (QAQuestionMeta) obj;
        if (this.answerCount != qAQuestionMeta.answerCount) return false;
        if (this.likeCount != qAQuestionMeta.likeCount) return false;
        if (this.shouldMaskImage != qAQuestionMeta.shouldMaskImage) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals: answerCount times 31 seeds the value, likeCount is
        // combined in, and the flag's hash is added last.
        return Boolean.hashCode(this.shouldMaskImage) + HashUtils.combineInt(this.likeCount,
            Integer.hashCode(this.answerCount) * 31, 31);
    }

    @Override
    public final String toString() {
        // The output labels shouldMaskImage as isNeedMaskImage, so logs show that name.
        return BundleFactory.appendBoolean(HashUtils.startToStringWithTwoInts(this.answerCount,
                this.likeCount, "QAQuestionMeta(answerCount=", ", likeCount=", ", isNeedMaskImage="),
                this.shouldMaskImage, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        j_2.f("dest", parcel);
        parcel.writeInt(this.answerCount);
        parcel.writeInt(this.likeCount);
        // The flag is stored as int 1 or 0, so a reader gets it back with readInt and must turn
        // the int into a boolean.
        parcel.writeInt(this.shouldMaskImage ? 1 : 0);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; it must read three ints in the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<QAQuestionMeta> CREATOR = new TrackingCreator(24);
}
