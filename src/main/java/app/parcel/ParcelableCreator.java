package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import qa.discuss.PostQuestionDetail;

import tw.com.norsatix.norsatix.data.image.Image;

/**
 * Shared creator; kind selects the type built. Kind 10, the only one created, reads a
 * PostQuestionDetail in the order its writeToParcel writes it.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int postId = parcel.readInt();
        int categoryId = parcel.readInt();
        int ageId = parcel.readInt();
        String subject = parcel.readString();
        String content = parcel.readString();
        Image image = parcel.readParcelable(Image.class.getClassLoader());
        return new PostQuestionDetail(postId, categoryId, ageId, subject, content, image);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PostQuestionDetail[size];
    }
}
