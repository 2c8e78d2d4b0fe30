/*
 * Immutable author profile: id, nickname, parental title, avatar URL and a list of QAAuthorBaby
 * entries. These come from the JSON keys id, nickname, parental_title, avatar_url and babies. The
 * constructor and `copy` take all five values. `equals` and `hashCode` use the same five, and
 * `toString` prints them in constructor order.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import common.HashUtils;

import helpers.ErrorHandler;

import java.util.List;

import support.BundleFactory;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class QAAuthor {
    /**
     * Stored as authorId but mapped to the JSON key "id", and printed as "id=" by `toString`.
     */
    public final String authorId;
    /**
     * The list passed in is stored without copying, and its own hash and equality feed this
     * class's.
     */
    public final List<QAAuthorBaby> babies;
    public final String nickname;
    public final String parentalTitle;
    public final String avatarUrl;

    public QAAuthor(@Json(name = "id") String id, @Json(name = "nickname") String nickname, @Json(name = "parental_title") String parentalTitle, @Json(name = "avatar_url") String avatarUrl, @Json(name = "babies") List<QAAuthorBaby> babies) {
        j_2.f("id", id);
        j_2.f("nickname", nickname);
        j_2.f("parentalTitle", parentalTitle);
        j_2.f("avatarUrl", avatarUrl);
        j_2.f("babies", babies);
        this.authorId = id;
        this.nickname = nickname;
        this.parentalTitle = parentalTitle;
        this.avatarUrl = avatarUrl;
        this.babies = babies;
    }

    /**
     * All five values must be passed and none has a default, so changing one field means passing
     * the other four from this instance.
     */
    public final QAAuthor copy(@Json(name = "id") String id, @Json(name = "nickname") String nickname, @Json(name = "parental_title") String parentalTitle, @Json(name = "avatar_url") String avatarUrl, @Json(name = "babies") List<QAAuthorBaby> babies) {
        j_2.f("id", id);
        j_2.f("nickname", nickname);
        j_2.f("parentalTitle", parentalTitle);
        j_2.f("avatarUrl", avatarUrl);
        j_2.f("babies", babies);
        return new QAAuthor(id, nickname, parentalTitle, avatarUrl, babies);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QAAuthor)) {
            return false;
        }
        QAAuthor author = (QAAuthor) obj;
        if (!j_2.a(this.authorId, author.authorId)) {
            return false;
        }
        if (!j_2.a(this.nickname, author.nickname)) {
            return false;
        }
        if (!j_2.a(this.parentalTitle, author.parentalTitle)) {
            return false;
        }
        if (!j_2.a(this.avatarUrl, author.avatarUrl)) {
            return false;
        }
        return j_2.a(this.babies, author.babies);
    }

    @Override
    public final int hashCode() {
        // authorId's hash times 31 is folded with nickname, parentalTitle and avatarUrl through
        // helper calls that are each given 31. The list hash of babies is then added last, without
        // a further multiplier.
        return this.babies.hashCode() + BundleFactory.mixHash(BundleFactory.mixHash(BundleFactory.mixHash(this.authorId.hashCode() * 31, 31, this.nickname), 31, this.parentalTitle), 31, this.avatarUrl);
    }

    @Override
    public final String toString() {
        // The text starts "QAAuthor(id=" followed by authorId. The helper calls then add
        // parentalTitle, avatarUrl and babies in that order, closing with ")".
        StringBuilder builder = ErrorHandler.beginBuilder("QAAuthor(id=", this.authorId, ", nickname=", this.nickname, ", parentalTitle=");
        HashUtils.appendFields(builder, this.parentalTitle, ", avatarUrl=", this.avatarUrl, ", babies=");
        return BundleFactory.appendAndFinish(builder, this.babies, ")");
    }
}
