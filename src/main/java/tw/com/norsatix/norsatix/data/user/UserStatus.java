/*
 * Holds one user's profile as a value decoded from a JSON object. Each constructor parameter is
 * bound to its snake_case JSON key by @Json, and the class is marked for Moshi's generated
 * adapter, UserStatusJsonAdapter in this package. All fourteen String properties are rejected when
 * null at construction; the three ints and two booleans are primitives and need no check. copy
 * builds a fresh instance from a full argument list, and equals, hashCode and toString all cover
 * the same nineteen properties.
 */
package tw.com.norsatix.norsatix.data.user;

import hashing.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundles.BundleFactory;

import errors.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Final with only final fields, so an instance never changes after construction; use copy to get a
 * value that differs in some property.
 */
@JsonClass(generateAdapter = true)
public final class UserStatus {
    public final String address;
    public final int babiesCount;
    public final String birthday;
    public final String email;
    public final String gender;
    public final boolean isAdmin;
    public final boolean isAskBaby;
    public final String job;
    public final String language;
    public final String locale;
    public final String loginPlatform;
    public final String mobile;
    public final String nickname;
    public final String portraitType;
    /**
     * Filled from the JSON key "name", not from a key called user_name; toString also labels it
     * name.
     */
    public final String userName;
    /**
     * Filled from the JSON key "id" and labelled id by toString.
     */
    public final int userId;
    public final String userPortraitUrl;
    public final int wishCount;
    public final String zip;

    /**
     * Parameter order differs from field declaration order, and callers must follow it: id is
     * fifth, name is thirteenth and babies_count is last (nineteenth), after zip.
     */
    public UserStatus(@Json(name = "address") String address, @Json(name = "birthday") String birthday, @Json(name = "email") String email, @Json(name = "gender") String gender, @Json(name = "id") int id, @Json(name = "is_admin") boolean isAdmin, @Json(name = "is_ask_baby") boolean isAskBaby, @Json(name = "job") String job, @Json(name = "language") String language, @Json(name = "locale") String locale, @Json(name = "login_platform") String loginPlatform, @Json(name = "mobile") String mobile, @Json(name = "name") String name, @Json(name = "nickname") String nickname, @Json(name = "portrait_type") String portraitType, @Json(name = "user_portrait_url") String userPortraitUrl, @Json(name = "wish_count") int wishCount, @Json(name = "zip") String zip, @Json(name = "babies_count") int babiesCount) {
        // A null String throws here, naming the parameter, before any field is assigned, so no
        // partly built instance escapes; hashCode relies on this when it calls address.hashCode()
        // without a null guard.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(job, "job");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(loginPlatform, "loginPlatform");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(portraitType, "portraitType");
        Intrinsics.checkNotNullParameter(userPortraitUrl, "userPortraitUrl");
        Intrinsics.checkNotNullParameter(zip, "zip");
        this.address = address;
        this.birthday = birthday;
        this.email = email;
        this.gender = gender;
        this.userId = id;
        this.isAdmin = isAdmin;
        this.isAskBaby = isAskBaby;
        this.job = job;
        this.language = language;
        this.locale = locale;
        this.loginPlatform = loginPlatform;
        this.mobile = mobile;
        this.userName = name;
        this.nickname = nickname;
        this.portraitType = portraitType;
        this.userPortraitUrl = userPortraitUrl;
        this.wishCount = wishCount;
        this.zip = zip;
        this.babiesCount = babiesCount;
    }

    /**
     * Every property must be passed explicitly, with no defaults; the receiver is neither read nor
     * changed, and the result goes through the constructor's own null checks as well.
     */
    public final UserStatus copy(@Json(name = "address") String address, @Json(name = "birthday") String birthday, @Json(name = "email") String email, @Json(name = "gender") String gender, @Json(name = "id") int id, @Json(name = "is_admin") boolean isAdmin, @Json(name = "is_ask_baby") boolean isAskBaby, @Json(name = "job") String job, @Json(name = "language") String language, @Json(name = "locale") String locale, @Json(name = "login_platform") String loginPlatform, @Json(name = "mobile") String mobile, @Json(name = "name") String name, @Json(name = "nickname") String nickname, @Json(name = "portrait_type") String portraitType, @Json(name = "user_portrait_url") String userPortraitUrl, @Json(name = "wish_count") int wishCount, @Json(name = "zip") String zip, @Json(name = "babies_count") int babiesCount) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(job, "job");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(loginPlatform, "loginPlatform");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(portraitType, "portraitType");
        Intrinsics.checkNotNullParameter(userPortraitUrl, "userPortraitUrl");
        Intrinsics.checkNotNullParameter(zip, "zip");
        return new UserStatus(address, birthday, email, gender, id, isAdmin, isAskBaby, job, language, locale, loginPlatform, mobile, name, nickname, portraitType, userPortraitUrl, wishCount, zip, babiesCount);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise only another UserStatus can match.
        if (this != obj) {
            if (obj instanceof UserStatus) {
                UserStatus userStatus = (UserStatus) obj;
                // One differing property makes the two unequal. Strings go through
                // Intrinsics.areEqual, a null-tolerant equals, and ints and booleans through !=.
                // The chain stops at the first mismatch, so the order of comparisons affects only
                // speed, not the result.
                if (!Intrinsics.areEqual(this.address, userStatus.address) || !Intrinsics.areEqual(this.birthday, userStatus.birthday) || !Intrinsics.areEqual(this.email, userStatus.email) || !Intrinsics.areEqual(this.gender, userStatus.gender) || this.userId != userStatus.userId || this.isAdmin != userStatus.isAdmin || this.isAskBaby != userStatus.isAskBaby || !Intrinsics.areEqual(this.job, userStatus.job) || !Intrinsics.areEqual(this.language, userStatus.language) || !Intrinsics.areEqual(this.locale, userStatus.locale) || !Intrinsics.areEqual(this.loginPlatform, userStatus.loginPlatform) || !Intrinsics.areEqual(this.mobile, userStatus.mobile) || !Intrinsics.areEqual(this.userName, userStatus.userName) || !Intrinsics.areEqual(this.nickname, userStatus.nickname) || !Intrinsics.areEqual(this.portraitType, userStatus.portraitType) || !Intrinsics.areEqual(this.userPortraitUrl, userStatus.userPortraitUrl) || this.wishCount != userStatus.wishCount || !Intrinsics.areEqual(this.zip, userStatus.zip) || this.babiesCount != userStatus.babiesCount) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with address's hash times 31, then folds in birthday, email and gender in
        // that order through the string mixer, passing 31 each time.
        int result = BundleFactory.mixString(BundleFactory.mixString(BundleFactory.mixString(this.address.hashCode() * 31, 31, this.birthday), 31, this.email), 31, this.gender);
        // Continues from that seed: userId, isAdmin and isAskBaby go through the int and boolean
        // mixers, then job through userPortraitUrl through the string mixer, then wishCount and
        // zip. babiesCount's hash, which Integer.hashCode makes the value itself, is added last.
        // Changing the order of steps changes every instance's hash, so add any new property to
        // equals and here together.
        return Integer.hashCode(this.babiesCount) + BundleFactory.mixString(HashUtils.mixInt(this.wishCount,
                BundleFactory.mixString(BundleFactory.mixString(BundleFactory.mixString(BundleFactory.mixString(BundleFactory.mixString(BundleFactory.mixString(BundleFactory.mixString(BundleFactory.mixString(BundleFactory.mixString(
                        HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixInt(this.userId, result, 31), 31, this.isAdmin), 31, this.isAskBaby),
                        31, this.job), 31, this.language), 31, this.locale), 31, this.loginPlatform), 31, this.mobile), 31, this.userName), 31, this.nickname), 31, this.portraitType), 31, this.userPortraitUrl),
                31), 31, this.zip);
    }

    @Override
    public final String toString() {
        // Produces UserStatus(address=..., birthday=..., ...) with every property in constructor
        // order. userId is labelled id and userName is labelled name, following the constructor's
        // parameter names rather than the field names.
        StringBuilder builder = ErrorHandler.newBuilder("UserStatus(address=", this.address, ", birthday=", this.birthday, ", email=");
        HashUtils.appendAll(builder, this.email, ", gender=", this.gender, ", id=");
        builder.append(this.userId);
        builder.append(", isAdmin=");
        builder.append(this.isAdmin);
        builder.append(", isAskBaby=");
        builder.append(this.isAskBaby);
        builder.append(", job=");
        builder.append(this.job);
        builder.append(", language=");
        HashUtils.appendAll(builder, this.language, ", locale=", this.locale, ", loginPlatform=");
        HashUtils.appendAll(builder, this.loginPlatform, ", mobile=", this.mobile, ", name=");
        HashUtils.appendAll(builder, this.userName, ", nickname=", this.nickname, ", portraitType=");
        HashUtils.appendAll(builder, this.portraitType, ", userPortraitUrl=", this.userPortraitUrl, ", wishCount=");
        builder.append(this.wishCount);
        builder.append(", zip=");
        builder.append(this.zip);
        builder.append(", babiesCount=");
        // babiesCount is the final entry, followed by the closing parenthesis.
        return HashUtils.appendAndBuild(builder, this.babiesCount, ")");
    }
}
