/*
 * Reads and writes MgmInviteFriendStatus as a JSON object with the keys message, message_color and
 * step, and a single String adapter handles all three values. fromJson collects the values into
 * locals as their keys appear and skips unknown keys. After endObject it requires all three before
 * building the object. toJson writes the keys back in the same order.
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

public final class MgmInviteFriendStatusJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;

    public MgmInviteFriendStatusJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // This order fixes the indexes 0, 1 and 2 that fromJson branches on, so inserting a key in
        // the middle would shift every later branch.
        this.options = Options.of("message", "message_color", "step");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                // The same adapter is picked up whichever branch runs, because every field is a
                // string.
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            str3 = (String) jsonAdapter.fromJson(jsonReader);
                            if (str3 == null) {
                                throw Util.unexpectedNull("step", "step", jsonReader);
                            }
                        }
                    } else {
                        str2 = (String) jsonAdapter.fromJson(jsonReader);
                        if (str2 == null) {
                            // The error carries both the field name messageColor and the JSON key
                            // message_color, so the failure points back to the input key.
                            throw Util.unexpectedNull("messageColor", "message_color", jsonReader);
                        }
                    }
                } else {
                    str = (String) jsonAdapter.fromJson(jsonReader);
                    if (str == null) {
                        throw Util.unexpectedNull("message", "message", jsonReader);
                    }
                }
            } else {
                // Skipping both the name and its value leaves the reader positioned at the next
                // key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (str == null) {
            throw Util.missingProperty("message", "message", jsonReader);
        }
        // Example: {"message":"m","step":"2"} gets through the loop, passes the message check and
        // fails here on message_color, because the checks run in field order.
        if (str2 == null) {
            throw Util.missingProperty("messageColor", "message_color", jsonReader);
        }
        if (str3 != null) {
            return new MgmInviteFriendStatus(str, str2, str3);
        }
        throw Util.missingProperty("step", "step", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        MgmInviteFriendStatus mgmInviteFriendStatus = (MgmInviteFriendStatus) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // Null is refused instead of being written as JSON null; a nullSafe() wrapper is the way
        // to write nullable values.
        if (mgmInviteFriendStatus == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        String str = mgmInviteFriendStatus.message;
        JsonAdapter jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(jsonWriter, str);
        jsonWriter.name("message_color");
        jsonAdapter.toJson(jsonWriter, mgmInviteFriendStatus.messageColor);
        jsonWriter.name("step");
        jsonAdapter.toJson(jsonWriter, mgmInviteFriendStatus.step);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // The number equals the label's length (43 characters), so the two must change together.
        return BundleFactory.generatedToString(43, "GeneratedJsonAdapter(MgmInviteFriendStatus)", "toString(...)");
    }
}
