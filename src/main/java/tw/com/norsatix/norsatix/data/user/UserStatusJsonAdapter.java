/*
 * Converts between JSON objects and UserStatus for Moshi, using one adapter per value kind
 * (String, int, boolean) fetched once from the Moshi instance in the constructor. fromJson reads
 * the object key by key, matches each key against a fixed table of nineteen JSON names and keeps
 * the decoded value in a nullable local. It checks that every property arrived only after the
 * object closes, then calls the UserStatus constructor. An explicit JSON null for a known key
 * fails at once; a key that never appears fails after the whole object is read. toJson writes the
 * same nineteen keys in table order and refuses a null value.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import bundles.BundleFactory;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends the raw JsonAdapter, so fromJson returns Object and toJson takes Object; toJson casts
 * its argument to UserStatus itself.
 */
public final class UserStatusJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * The position of each name here is the index selectName returns, address 0 through
     * babies_count 18, and the switch cases in fromJson depend on it. Inserting or reordering a
     * name shifts every later case.
     */
    public final JsonReader.Options options = JsonReader.Options.of("address", "birthday", "email", "gender", "id", "is_admin", "is_ask_baby", "job", "language", "locale", "login_platform", "mobile", "name", "nickname", "portrait_type", "user_portrait_url", "wish_count", "zip", "babies_count");
    public final JsonAdapter<String> stringAdapter;

    public UserStatusJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // With no qualifier annotations requested, Moshi supplies its plain adapter for each type.
        Set noAnnotations = EmptySet.INSTANCE;
        // This one String adapter serves all fourteen string properties; the third argument names
        // the first property that uses it.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "address");
        // Integer.TYPE is the primitive int class; id, wish_count and babies_count share this
        // adapter.
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "id");
        // Boolean.TYPE is the primitive boolean class; is_admin and is_ask_baby share this
        // adapter.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isAdmin");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed and nullable locals start as null, so null means the key has not been seen yet.
        // Primitive locals could not tell a missing key from 0 or false.
        Integer id = null;
        Boolean isAdmin = null;
        String address = null;
        String birthday = null;
        String email = null;
        String gender = null;
        Boolean isAskBaby = null;
        Integer wishCount = null;
        Integer babiesCount = null;
        String job = null;
        String language = null;
        String locale = null;
        String loginPlatform = null;
        String mobile = null;
        String name = null;
        String nickname = null;
        String portraitType = null;
        String userPortraitUrl = null;
        String zip = null;
        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for a key not in options; the name and its whole value are
                // skipped, so extra fields in the JSON do not stop decoding.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // Each known key decodes with its adapter and rejects a JSON null at once through
                // unexpectedNull, which is given the Java property name and the JSON key. For
                // example, "is_admin": null fails as isAdmin/is_admin before any later key is
                // read.
                case 0:
                    address = this.stringAdapter.fromJson(reader);
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader);
                    }
                    break;
                case 1:
                    birthday = this.stringAdapter.fromJson(reader);
                    if (birthday == null) {
                        throw Util.unexpectedNull("birthday", "birthday", reader);
                    }
                    break;
                case 2:
                    email = this.stringAdapter.fromJson(reader);
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader);
                    }
                    break;
                case 3:
                    gender = this.stringAdapter.fromJson(reader);
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader);
                    }
                    break;
                // The JSON key id is stored here and later becomes UserStatus.userId.
                case 4:
                    id = this.intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 5:
                    isAdmin = this.booleanAdapter.fromJson(reader);
                    if (isAdmin == null) {
                        throw Util.unexpectedNull("isAdmin", "is_admin", reader);
                    }
                    break;
                case 6:
                    isAskBaby = this.booleanAdapter.fromJson(reader);
                    if (isAskBaby == null) {
                        throw Util.unexpectedNull("isAskBaby", "is_ask_baby", reader);
                    }
                    break;
                case 7:
                    job = this.stringAdapter.fromJson(reader);
                    if (job == null) {
                        throw Util.unexpectedNull("job", "job", reader);
                    }
                    break;
                case 8:
                    language = this.stringAdapter.fromJson(reader);
                    if (language == null) {
                        throw Util.unexpectedNull("language", "language", reader);
                    }
                    break;
                case 9:
                    locale = this.stringAdapter.fromJson(reader);
                    if (locale == null) {
                        throw Util.unexpectedNull("locale", "locale", reader);
                    }
                    break;
                case 10:
                    loginPlatform = this.stringAdapter.fromJson(reader);
                    if (loginPlatform == null) {
                        throw Util.unexpectedNull("loginPlatform", "login_platform", reader);
                    }
                    break;
                case 11:
                    mobile = this.stringAdapter.fromJson(reader);
                    if (mobile == null) {
                        throw Util.unexpectedNull("mobile", "mobile", reader);
                    }
                    // continue resumes the while loop just as break does in the other cases, since
                    // nothing follows the switch inside the loop.
                    continue;
                case 12:
                    // The JSON key name becomes UserStatus.userName.
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 13:
                    nickname = this.stringAdapter.fromJson(reader);
                    if (nickname == null) {
                        throw Util.unexpectedNull("nickname", "nickname", reader);
                    }
                    break;
                case 14:
                    portraitType = this.stringAdapter.fromJson(reader);
                    if (portraitType == null) {
                        throw Util.unexpectedNull("portraitType", "portrait_type", reader);
                    }
                    break;
                case 15:
                    userPortraitUrl = this.stringAdapter.fromJson(reader);
                    if (userPortraitUrl == null) {
                        throw Util.unexpectedNull("userPortraitUrl", "user_portrait_url", reader);
                    }
                    break;
                case 16:
                    wishCount = this.intAdapter.fromJson(reader);
                    if (wishCount == null) {
                        throw Util.unexpectedNull("wishCount", "wish_count", reader);
                    }
                    break;
                case 17:
                    zip = this.stringAdapter.fromJson(reader);
                    if (zip == null) {
                        throw Util.unexpectedNull("zip", "zip", reader);
                    }
                    break;
                case 18:
                    babiesCount = this.intAdapter.fromJson(reader);
                    if (babiesCount == null) {
                        throw Util.unexpectedNull("babiesCount", "babies_count", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        // The object is closed before the presence checks, so a missing property is reported only
        // after all of the object has been consumed.
        reader.endObject();
        // Presence is checked in constructor order, and the first absent property is the one
        // reported. For {"address":"x"} alone, address passes and missingProperty reports
        // birthday/birthday.
        if (address != null) {
            if (birthday != null) {
                if (email != null) {
                    if (gender != null) {
                        if (id != null) {
                            // Unboxing happens only after the null test, so a missing number is
                            // reported as a missing property rather than as a
                            // NullPointerException.
                            int idValue = id.intValue();
                            if (isAdmin != null) {
                                boolean adminValue = isAdmin.booleanValue();
                                if (isAskBaby != null) {
                                    boolean askBabyValue = isAskBaby.booleanValue();
                                    if (job != null) {
                                        if (language != null) {
                                            if (locale != null) {
                                                if (loginPlatform != null) {
                                                    if (mobile != null) {
                                                        if (name != null) {
                                                            if (nickname != null) {
                                                                if (portraitType != null) {
                                                                    if (userPortraitUrl != null) {
                                                                        if (wishCount != null) {
                                                                            int wishCountValue = wishCount.intValue();
                                                                            if (zip != null) {
                                                                                if (babiesCount != null) {
                                                                                    // All nineteen values are present here and go to the
                                                                                    // constructor in its parameter order, with
                                                                                    // babiesCount unboxed last.
                                                                                    return new UserStatus(address, birthday, email, gender, idValue, adminValue, askBabyValue, job, language, locale, loginPlatform, mobile, name, nickname, portraitType, userPortraitUrl, wishCountValue, zip, babiesCount.intValue());
                                                                                }
                                                                                throw Util.missingProperty("babiesCount", "babies_count", reader);
                                                                            }
                                                                            throw Util.missingProperty("zip", "zip", reader);
                                                                        }
                                                                        throw Util.missingProperty("wishCount", "wish_count", reader);
                                                                    }
                                                                    throw Util.missingProperty("userPortraitUrl", "user_portrait_url", reader);
                                                                }
                                                                throw Util.missingProperty("portraitType", "portrait_type", reader);
                                                            }
                                                            throw Util.missingProperty("nickname", "nickname", reader);
                                                        }
                                                        throw Util.missingProperty("name", "name", reader);
                                                    }
                                                    throw Util.missingProperty("mobile", "mobile", reader);
                                                }
                                                throw Util.missingProperty("loginPlatform", "login_platform", reader);
                                            }
                                            throw Util.missingProperty("locale", "locale", reader);
                                        }
                                        throw Util.missingProperty("language", "language", reader);
                                    }
                                    throw Util.missingProperty("job", "job", reader);
                                }
                                throw Util.missingProperty("isAskBaby", "is_ask_baby", reader);
                            }
                            throw Util.missingProperty("isAdmin", "is_admin", reader);
                        }
                        throw Util.missingProperty("id", "id", reader);
                    }
                    throw Util.missingProperty("gender", "gender", reader);
                }
                throw Util.missingProperty("email", "email", reader);
            }
            throw Util.missingProperty("birthday", "birthday", reader);
        }
        // Reached when address never appeared, which includes an empty object {}.
        throw Util.missingProperty("address", "address", reader);
    }

    @Override
    public final String toString() {
        // 32 is the length of the label GeneratedJsonAdapter(UserStatus).
        return BundleFactory.sizedToString(32, "GeneratedJsonAdapter(UserStatus)", "toString(...)");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Casting null succeeds, so a null value still reaches the error below; a value of any
        // other class throws ClassCastException here.
        UserStatus userStatus = (UserStatus) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (userStatus != null) {
            writer.beginObject();
            // Keys are written in the same order and with the same JSON names as the options
            // table.
            writer.name("address");
            this.stringAdapter.toJson(writer, userStatus.address);
            writer.name("birthday");
            this.stringAdapter.toJson(writer, userStatus.birthday);
            writer.name("email");
            this.stringAdapter.toJson(writer, userStatus.email);
            writer.name("gender");
            this.stringAdapter.toJson(writer, userStatus.gender);
            writer.name("id");
            // Each of these three helpers receives a value, its adapter, the writer and the key
            // that follows; so writer.name is not called separately for is_admin, is_ask_baby or
            // job.
            BundleFactory.writeIntThenName(userStatus.userId, this.intAdapter, writer, "is_admin");
            BundleFactory.writeBooleanThenName(userStatus.isAdmin, this.booleanAdapter, writer, "is_ask_baby");
            BundleFactory.writeBooleanThenName(userStatus.isAskBaby, this.booleanAdapter, writer, "job");
            this.stringAdapter.toJson(writer, userStatus.job);
            writer.name("language");
            this.stringAdapter.toJson(writer, userStatus.language);
            writer.name("locale");
            this.stringAdapter.toJson(writer, userStatus.locale);
            writer.name("login_platform");
            this.stringAdapter.toJson(writer, userStatus.loginPlatform);
            writer.name("mobile");
            this.stringAdapter.toJson(writer, userStatus.mobile);
            writer.name("name");
            this.stringAdapter.toJson(writer, userStatus.userName);
            writer.name("nickname");
            this.stringAdapter.toJson(writer, userStatus.nickname);
            writer.name("portrait_type");
            this.stringAdapter.toJson(writer, userStatus.portraitType);
            writer.name("user_portrait_url");
            this.stringAdapter.toJson(writer, userStatus.userPortraitUrl);
            writer.name("wish_count");
            // As above, the helper is handed zip as the next key, so no separate writer.name call
            // precedes the zip value.
            BundleFactory.writeIntThenName(userStatus.wishCount, this.intAdapter, writer, "zip");
            this.stringAdapter.toJson(writer, userStatus.zip);
            writer.name("babies_count");
            this.intAdapter.toJson(writer, userStatus.babiesCount);
            writer.endObject();
            return;
        }
        // A null value is rejected. The message tells callers to use Moshi's nullSafe wrapper to
        // write a nullable UserStatus.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
