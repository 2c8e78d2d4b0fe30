/*
 * Converts UserBadgeInfo to and from JSON with Moshi, mapping "data" to the badge list and
 * "included" to the meta object. Each value is delegated to an adapter built once in the
 * constructor. fromJson gathers both values into nullable locals and builds the object only when
 * both were present and non-null. toJson writes "data" before "included".
 */
package tw.com.norsatix.norsatix.data.user;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.SetsKt;
import java.util.Set;

public final class UserBadgeInfoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter badgeListAdapter;
    public final JsonAdapter metaAdapter;

    public UserBadgeInfoJsonAdapter(Moshi jsonCodec) {
        Intrinsics.checkNotNullParameter("moshi", jsonCodec);
        // selectName returns 0 for "data" and 1 for "included", matching the nested index checks
        // in fromJson.
        this.options = Options.of("data", "included");
        Set annotations = SetsKt.emptySet();
        // The parameterized type makes Moshi decode each array item with the adapter for
        // UserBadgeData.
        this.badgeListAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, UserBadgeData.class), annotations, "badgeList");
        this.metaAdapter = jsonCodec.adapter(UserBadgeMeta.class, annotations, "meta");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        List list = null;
        UserBadgeMeta userBadgeMeta = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Only indices 0 and 1 exist, so this branch is not reached with these two
                        // options.
                        continue;
                    } else {
                        userBadgeMeta = (UserBadgeMeta) this.metaAdapter.fromJson(jsonReader);
                        if (userBadgeMeta == null) {
                            // A present but null "included" value fails immediately; an absent one
                            // fails after endObject.
                            throw Util.unexpectedNull("meta", "included", jsonReader);
                        }
                    }
                } else {
                    list = (List) this.badgeListAdapter.fromJson(jsonReader);
                    if (list == null) {
                        throw Util.unexpectedNull("badgeList", "data", jsonReader);
                    }
                }
            } else {
                // Unknown keys return -1 and both their name and value are skipped, so extra
                // fields in the payload do not fail parsing.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The list is checked before meta, so if both keys are missing the error reports "data".
        // An empty array passes, since only null is rejected.
        if (list == null) {
            throw Util.missingProperty("badgeList", "data", jsonReader);
        }
        if (userBadgeMeta != null) {
            return new UserBadgeInfo(list, userBadgeMeta);
        }
        throw Util.missingProperty("meta", "included", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        UserBadgeInfo userBadgeInfo = (UserBadgeInfo) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        if (userBadgeInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("data");
        this.badgeListAdapter.toJson(jsonWriter, userBadgeInfo.badgeList);
        jsonWriter.name("included");
        this.metaAdapter.toJson(jsonWriter, userBadgeInfo.meta);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return helpers.BundleFactory.adapterName(35, "GeneratedJsonAdapter(UserBadgeInfo)", "toString(...)");
    }
}
