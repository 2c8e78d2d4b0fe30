/*
 * Immutable child entry in an author's profile: an int gender code, a name and a readable age
 * string, taken from the JSON keys gender, name and readable_age. `equals` compares gender first,
 * then name, then readableAge, and `hashCode` and `toString` use the same three.
 */
package tw.com.norsatix.norsatix.data.qa;

import common.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import support.BundleFactory;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class QAAuthorBaby {
    /**
     * The raw int from JSON is kept as is, since no range check happens here.
     */
    public final int gender;
    public final String name;
    public final String readableAge;

    public QAAuthorBaby(@Json(name = "gender") int gender, @Json(name = "name") String name, @Json(name = "readable_age") String readableAge) {
        j_2.f("name", name);
        j_2.f("readableAge", readableAge);
        this.gender = gender;
        this.name = name;
        this.readableAge = readableAge;
    }

    public final QAAuthorBaby copy(@Json(name = "gender") int gender, @Json(name = "name") String name, @Json(name = "readable_age") String readableAge) {
        j_2.f("name", name);
        j_2.f("readableAge", readableAge);
        return new QAAuthorBaby(gender, name, readableAge);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QAAuthorBaby)) {
            return false;
        }
        QAAuthorBaby baby = (QAAuthorBaby) obj;
        if (this.gender != baby.gender) {
            return false;
        }
        if (!j_2.a(this.name, baby.name)) {
            return false;
        }
        return j_2.a(this.readableAge, baby.readableAge);
    }

    @Override
    public final int hashCode() {
        // `Integer.hashCode(gender)` is gender itself, so gender 1 contributes 31 before name is
        // folded in by a helper given 31. readableAge's hash is then added.
        return this.readableAge.hashCode() + BundleFactory.mixHash(Integer.hashCode(this.gender) * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BundleFactory.beginWithInt("QAAuthorBaby(gender=", ", name=", this.name, this.gender, ", readableAge=");
        return HashUtils.closeWith(builder, this.readableAge, ")");
    }
}
