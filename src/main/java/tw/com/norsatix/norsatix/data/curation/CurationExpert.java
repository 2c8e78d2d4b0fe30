/*
 * Holds an expert's avatar, name and introduction as read from JSON. name and introduction are
 * passed to j_2.f in both the constructor and copy. avatar is stored as given and is the only
 * field whose null is handled in hashCode.
 */
package tw.com.norsatix.norsatix.data.curation;

import bundle.BundleFactory;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashUtils;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class CurationExpert {
    public final String avatar;
    public final String name;
    public final String introduction;

    public CurationExpert(
            @Json(name = "avatar") String avatar,
            @Json(name = "name") String name,
            @Json(name = "introduction") String introduction) {
        j_2.f("name", name);
        j_2.f("introduction", introduction);
        this.avatar = avatar;
        this.name = name;
        this.introduction = introduction;
    }

    public final CurationExpert copy(
            @Json(name = "avatar") String avatar,
            @Json(name = "name") String name,
            @Json(name = "introduction") String introduction) {
        j_2.f("name", name);
        j_2.f("introduction", introduction);
        return new CurationExpert(avatar, name, introduction);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurationExpert)) {
            return false;
        }
        CurationExpert curationExpert = (CurationExpert) obj;
        if (!j_2.a(this.avatar, curationExpert.avatar) || !j_2.a(this.name, curationExpert.name) || !j_2.a(this.introduction, curationExpert.introduction)) {
            return false;
        }
        return true;
    }

    /**
     * avatar counts as 0 when null and is multiplied by 31 before BundleFactory.hashString mixes
     * in name with multiplier 31. introduction's hash is then added unscaled as the last term.
     */
    public final int hashCode() {
        String avatar = this.avatar;
        int hash = BundleFactory.hashString((avatar == null ? 0 : avatar.hashCode()) * 31, 31, this.name);
        return this.introduction.hashCode() + hash;
    }

    /**
     * The introduction and the closing ")" are passed to HashUtils.concatSuffix along with the
     * builder, after the avatar and name parts.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CurationExpert(avatar=");
        sb.append(this.avatar);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", introduction=");
        return HashUtils.concatSuffix(sb, this.introduction, ")");
    }
}
