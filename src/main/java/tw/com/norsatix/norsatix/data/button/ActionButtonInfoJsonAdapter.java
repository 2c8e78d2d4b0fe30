/*
 * Maps a JSON object with a string "text" and an object "link" to ActionButtonInfo and back. The
 * constructor asks Moshi for a string adapter and a LinkV2 adapter. fromJson dispatches each name
 * by its index in the options table to one of them, skips unknown names, and requires both values
 * once the object closes. toJson writes text, then link.
 */
package tw.com.norsatix.norsatix.data.button;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

public final class ActionButtonInfoJsonAdapter extends JsonAdapter {
    /**
     * Index 0 selects text and index 1 selects link in fromJson's branches.
     */
    public final Options options = Options.of("text", "link");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter linkAdapter;

    public ActionButtonInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "text");
        // Link values are decoded by whatever adapter Moshi holds for LinkV2, so the nested format
        // of link is defined there.
        this.linkAdapter = moshi.adapter(LinkV2.class, SetsKt.emptySet(), "link");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String text = null;
        LinkV2 linkV2 = null;
        while (reader.hasNext()) {
            int peekName = reader.selectName(this.options);
            if (peekName != -1) {
                if (peekName == 0) {
                    text = (String) this.stringAdapter.fromJson(reader);
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader);
                    }
                } else if (peekName == 1 && (linkV2 = (LinkV2) this.linkAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("link", "link", reader);
                }
            } else {
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // When both keys are absent, the missing text is reported before the missing link.
        if (text == null) {
            throw Util.missingProperty("text", "text", reader);
        }
        if (linkV2 != null) {
            return new ActionButtonInfo(text, linkV2);
        }
        throw Util.missingProperty("link", "link", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ActionButtonInfo actionButtonInfo = (ActionButtonInfo) obj;
        Intrinsics.checkNotNullParameter("writer", writer);
        // A null value is refused; callers that need JSON null output must wrap this adapter with
        // nullSafe.
        if (actionButtonInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("text");
        this.stringAdapter.toJson(writer, actionButtonInfo.text);
        writer.name("link");
        this.linkAdapter.toJson(writer, actionButtonInfo.link);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describeAdapter(38, "GeneratedJsonAdapter(ActionButtonInfo)", "toString(...)");
    }
}
