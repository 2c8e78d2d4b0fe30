/*
 * Answer record that can be passed between Android components as a Parcelable. `writeToParcel`
 * flattens the fields in a fixed order and `CREATOR` reads them back in that same order, so the
 * two must change together. All fields are final except `personalize`. The two extra constructors
 * produce an instance with 0, 0L and null values and ignore the strings they receive.
 */
package tw.com.norsatix.norsatix.data.qa;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import tw.com.norsatix.norsatix.data.image.Image;

/**
 * One answer to a question (QAAnswerJsonAdapter reads it), and the base for the elements of
 * QAAnswersResult.data (QAMemberAnswer, QAPromotionAnswer), which pass only their type and hold
 * their own fields.
 */
public class QAAnswer implements Parcelable {
    /**
     * `CREATOR` always builds a plain QAAnswer. Reading through it therefore yields the base type
     * even for data written by a subclass.
     */
    public static final Parcelable.Creator<QAAnswer> CREATOR = new Parcelable.Creator<QAAnswer>() {
        @Override
        public QAAnswer createFromParcel(Parcel source) {
            // Reads back in the order writeToParcel wrote.
            int id = source.readInt();
            String content = source.readString();
            // A flag int comes before image: nonzero means an Image follows, and zero means image
            // is null.
            Image image = source.readInt() != 0 ? Image.CREATOR.createFromParcel(source) : null;
            long createdAt = source.readLong();
            // author and meta are written without a flag, so both must be non-null whenever an
            // instance is parceled.
            QAQuestionAuthor author = QAQuestionAuthor.CREATOR.createFromParcel(source);
            QAAnswerMeta meta = QAAnswerMeta.CREATOR.createFromParcel(source);
            QAPersonalize personalize = source.readInt() != 0 ? QAPersonalize.CREATOR.createFromParcel(source) : null;
            return new QAAnswer(id, content, image, createdAt, author, meta, personalize);
        }

        @Override
        public QAAnswer[] newArray(int size) {
            return new QAAnswer[size];
        }
    };

    public final int id;
    public final String content;
    public final Image image;
    public final long createdAt;
    public final QAQuestionAuthor author;
    public final QAAnswerMeta meta;
    /**
     * This is the only non-final field. Code holding an instance can replace it, and
     * `writeToParcel` writes whatever value is current.
     */
    public QAPersonalize personalize;

    public QAAnswer(int id, String content, Image image, long createdAt, QAQuestionAuthor author, QAAnswerMeta meta, QAPersonalize personalize) {
        this.id = id;
        this.content = content;
        this.image = image;
        this.createdAt = createdAt;
        this.author = author;
        this.meta = meta;
        this.personalize = personalize;
    }

    /**
     * `marker` is ignored. The type is forwarded to the private constructor, which ignores it too,
     * so the result has id 0, createdAt 0L and null in every reference field.
     */
    public QAAnswer(int marker, String type) {
        this(type);
    }

    private QAAnswer(@Json(name = "type") String type) {
        this(0, null, null, 0L, null, null, null);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * image and personalize may be null, so each is preceded by a 1/0 flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.content);
        dest.writeInt(this.image != null ? 1 : 0);
        if (this.image != null) {
            this.image.writeToParcel(dest, flags);
        }
        // createdAt goes between the image block and author as a long, matching the `readLong`
        // call in `CREATOR`.
        dest.writeLong(this.createdAt);
        this.author.writeToParcel(dest, flags);
        this.meta.writeToParcel(dest, flags);
        dest.writeInt(this.personalize != null ? 1 : 0);
        if (this.personalize != null) {
            this.personalize.writeToParcel(dest, flags);
        }
    }
}
