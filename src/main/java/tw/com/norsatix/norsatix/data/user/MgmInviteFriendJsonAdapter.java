/*
 * Converts MgmInviteFriend to and from a JSON object with the keys name, avatar and status.
 * Reading walks the object key by key and matches each key against a fixed option list. Strings go
 * to a String adapter, and the status object goes to whatever adapter the supplied Moshi gives for
 * MgmInviteFriendStatus. The result is built only after the object is closed and all three values
 * have been seen. Writing emits the three keys in a fixed order through the same adapters.
 */
package tw.com.norsatix.norsatix.data.user;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class MgmInviteFriendJsonAdapter extends JsonAdapter {
    /**
     * Positions in this list are the indexes that selectName returns, so the key order here must
     * match the 0, 1 and 2 branches in fromJson.
     */
    public final Options options;
    /**
     * Serves both name and avatar, since both are plain strings.
     */
    public final JsonAdapter nameAdapter;
    public final JsonAdapter statusAdapter;

    public MgmInviteFriendJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        this.options = Options.of("name", "avatar", "status");
        EmptySet annotations = EmptySet.INSTANCE;
        this.nameAdapter = moshi.adapter(String.class, annotations, "name");
        this.statusAdapter = moshi.adapter(MgmInviteFriendStatus.class, annotations, "status");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        MgmInviteFriendStatus mgmInviteFriendStatus = null;
        // Keys may arrive in any order, and a key repeated in the input overwrites the earlier
        // value because each branch reassigns its local.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                JsonAdapter jsonAdapter = this.nameAdapter;
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            mgmInviteFriendStatus = (MgmInviteFriendStatus) this.statusAdapter.fromJson(jsonReader);
                            // An explicit JSON null for a required field fails at once instead of
                            // being mistaken later for an absent key.
                            if (mgmInviteFriendStatus == null) {
                                throw Util.unexpectedNull("status", "status", jsonReader);
                            }
                        }
                    } else {
                        str2 = (String) jsonAdapter.fromJson(jsonReader);
                        if (str2 == null) {
                            throw Util.unexpectedNull("avatar", "avatar", jsonReader);
                        }
                    }
                } else {
                    str = (String) jsonAdapter.fromJson(jsonReader);
                    if (str == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                }
            } else {
                // A key that selectName cannot match (-1) is skipped together with its value, so
                // extra fields in the input do not stop parsing.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Absence is checked only after the whole object is consumed, and the first missing field
        // in the order name, avatar, status is the one reported; for example {"status":{...}}
        // fails on name.
        if (str == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        }
        if (str2 == null) {
            throw Util.missingProperty("avatar", "avatar", jsonReader);
        }
        if (mgmInviteFriendStatus != null) {
            return new MgmInviteFriend(str, str2, mgmInviteFriendStatus);
        }
        throw Util.missingProperty("status", "status", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        MgmInviteFriend mgmInviteFriend = (MgmInviteFriend) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // A null value is refused rather than written as JSON null; nullable values need a
        // nullSafe() wrapper around this adapter.
        if (mgmInviteFriend == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("name");
        String str = mgmInviteFriend.name;
        JsonAdapter jsonAdapter = this.nameAdapter;
        jsonAdapter.toJson(jsonWriter, str);
        jsonWriter.name("avatar");
        jsonAdapter.toJson(jsonWriter, mgmInviteFriend.avatar);
        jsonWriter.name("status");
        this.statusAdapter.toJson(jsonWriter, mgmInviteFriend.status);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // The number equals the label's length (37 characters), so renaming the label means
        // changing the number too.
        return BundleFactory.generatedToString(37, "GeneratedJsonAdapter(MgmInviteFriend)", "toString(...)");
    }
}
