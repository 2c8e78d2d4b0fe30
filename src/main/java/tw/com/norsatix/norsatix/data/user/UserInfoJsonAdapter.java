/*
 * Converts UserInfo to and from a JSON object with the keys "id", "nickname", "gender", "birthday"
 * and "photo_url" through Moshi. Only two delegates exist: an int adapter reused for id and
 * gender, and a String adapter reused for nickname, birthday and photo_url. fromJson fills five
 * nullable locals while streaming keys, failing on explicit nulls during the loop and on missing
 * keys after endObject. It then builds the object, and toJson writes all five keys in a fixed
 * order.
 */
package tw.com.norsatix.norsatix.data.user;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class UserInfoJsonAdapter
extends JsonAdapter {
    /**
     * Initialized inline, unlike the delegates. The index of each name here, from id at 0 through
     * photo_url at 4, is what the switch in fromJson matches.
     */
    public final Options options = Options.of("id", "nickname", "gender", "birthday", "photo_url");
    /**
     * Also decodes and encodes "gender", which is an int like id.
     */
    public final JsonAdapter idAdapter;
    /**
     * Shared by every String field: nickname, birthday and photo_url.
     */
    public final JsonAdapter nicknameAdapter;

    public UserInfoJsonAdapter(Moshi jsonCodec) {
        Intrinsics.checkNotNullParameter("moshi", jsonCodec);
        this.idAdapter = jsonCodec.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
        this.nicknameAdapter = jsonCodec.adapter(String.class, SetsKt.emptySet(), "nickname");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        // Boxed so that null marks a key that was never seen; a primitive would hide a missing
        // field behind 0.
        Integer id = null;
        Integer gender = null;
        String nickname = null;
        String birthday = null;
        String photoUrl = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            switch (index) {
                // Unknown keys are skipped entirely, so extra fields in the payload do not break
                // parsing.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // If a key repeats, this assignment replaces the earlier value, so the last
                    // one wins.
                    id = (Integer)this.idAdapter.fromJson(jsonReader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    nickname = (String)this.nicknameAdapter.fromJson(jsonReader);
                    if (nickname == null) {
                        throw Util.unexpectedNull("nickname", "nickname", jsonReader);
                    }
                    break;
                case 2:
                    gender = (Integer)this.idAdapter.fromJson(jsonReader);
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", jsonReader);
                    }
                    break;
                case 3:
                    birthday = (String)this.nicknameAdapter.fromJson(jsonReader);
                    if (birthday == null) {
                        throw Util.unexpectedNull("birthday", "birthday", jsonReader);
                    }
                    break;
                case 4:
                    photoUrl = (String)this.nicknameAdapter.fromJson(jsonReader);
                    if (photoUrl == null) {
                        throw Util.unexpectedNull("photoUrl", "photo_url", jsonReader);
                    }
                    break;
            }
        }
        jsonReader.endObject();
        // Missing keys are reported in field order, so with both id and nickname absent the error
        // names "id".
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        // Unboxed only after the null check; unboxing a null Integer would throw a
        // NullPointerException instead of the clearer missing-property error.
        int idValue = id;
        if (nickname == null) {
            throw Util.missingProperty("nickname", "nickname", jsonReader);
        }
        if (gender == null) {
            throw Util.missingProperty("gender", "gender", jsonReader);
        }
        int genderValue = gender;
        if (birthday == null) {
            throw Util.missingProperty("birthday", "birthday", jsonReader);
        }
        if (photoUrl == null) {
            throw Util.missingProperty("photoUrl", "photo_url", jsonReader);
        }
        return new UserInfo(idValue, nickname, genderValue, birthday, photoUrl);
    }

    @Override
    public final String toString() {
        return BundleFactory.adapterName(30, "GeneratedJsonAdapter(UserInfo)", "toString(...)");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object object) throws IOException {
        UserInfo userInfo = (UserInfo)object;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // Writing null is refused; wrap the adapter with nullSafe() when null UserInfo values must
        // be written.
        if (userInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        JsonAdapter jsonAdapter = this.idAdapter;
        int id = userInfo.id;
        // No name("nickname") call appears before the nickname write. That key is passed to this
        // helper instead, so the helper call and the write below must stay in this order.
        BundleFactory.writeIntThenName(id, jsonAdapter, jsonWriter, "nickname");
        this.nicknameAdapter.toJson(jsonWriter, userInfo.nickname);
        jsonWriter.name("gender");
        // The same pattern applies here: the key "birthday" is handed to the helper, and the int
        // adapter is reused for gender.
        BundleFactory.writeIntThenName(userInfo.gender, jsonAdapter, jsonWriter, "birthday");
        this.nicknameAdapter.toJson(jsonWriter, userInfo.birthday);
        jsonWriter.name("photo_url");
        this.nicknameAdapter.toJson(jsonWriter, userInfo.photoUrl);
        jsonWriter.endObject();
    }
}
