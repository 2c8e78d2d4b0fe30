/*
 * Immutable author shown with a question, made of a nickname, a title and an avatar URL that Moshi
 * fills from nickname, title and avatar_url. It is also Parcelable: writeToParcel writes the three
 * strings in order, and CREATOR is exposed as the factory Android uses to rebuild instances.
 * equals, hashCode and toString cover the same three fields.
 */
package tw.com.norsatix.norsatix.data.qa;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import errors.ErrorHandler;

import tracking.TrackingCreator;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class QAQuestionAuthor implements Parcelable {
    /**
     * Android looks up this static field by name to recreate instances from a Parcel; its reading
     * order must match writeToParcel.
     */
    public static final Parcelable.Creator<QAQuestionAuthor> CREATOR = new TrackingCreator(23);
    public final String nickname;
    public final String title;
    public final String avatarUrl;

    public QAQuestionAuthor(
            @Json(name = "nickname") String nickname,
            @Json(name = "title") String title,
            @Json(name = "avatar_url") String avatarUrl) {
        j_2.f("nickname", nickname);
        j_2.f("title", title);
        j_2.f("avatarUrl", avatarUrl);
        this.nickname = nickname;
        this.title = title;
        this.avatarUrl = avatarUrl;
    }

    public final QAQuestionAuthor copy(
            @Json(name = "nickname") String nickname,
            @Json(name = "title") String title,
            @Json(name = "avatar_url") String avatarUrl) {
        j_2.f("nickname", nickname);
        j_2.f("title", title);
        j_2.f("avatarUrl", avatarUrl);
        return new QAQuestionAuthor(nickname, title, avatarUrl);
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel contents carry no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QAQuestionAuthor)) {
            return false;
        }
        QAQuestionAuthor other = (QAQuestionAuthor) obj;
        return j_2.a(this.nickname, other.nickname) && j_2.a(this.title, other.title) && j_2.a(this.avatarUrl, other.avatarUrl);
    }

    @Override
    public final int hashCode() {
        // This uses the same three fields as equals, so equal authors hash equally.
        return this.avatarUrl.hashCode() + BundleFactory.h(this.nickname.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ErrorHandler.o("QAQuestionAuthor(nickname=", this.nickname, ", title=", this.title, ", avatarUrl=");
        return HashUtils.m(builder, this.avatarUrl, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        j_2.f("dest", dest);
        // The strings go in the fixed order nickname, title, avatarUrl; a Parcel carries no field
        // names, so any reader must take them back in exactly this order.
        dest.writeString(this.nickname);
        dest.writeString(this.title);
        dest.writeString(this.avatarUrl);
    }
}
