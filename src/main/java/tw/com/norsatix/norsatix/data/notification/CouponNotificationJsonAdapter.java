/*
 * Converts CouponNotification to and from JSON with Moshi, using one nested adapter per field type
 * obtained from the Moshi instance at construction. fromJson walks the object's names once and
 * matches each against options by position, collecting values in locals. Only after endObject does
 * it check which required values are still absent, and then it builds the result. toJson writes
 * the seven names in a fixed order that mirrors the constructor's parameters.
 */
package tw.com.norsatix.norsatix.data.notification;

import bundle.BundleFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class CouponNotificationJsonAdapter extends JsonAdapter {

    /**
     * The position of each name here is the index that selectName returns, so the switch cases in
     * fromJson depend on this order, and reordering one requires reordering the other.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "style", "title", "message", "link", "timer", "delay");

    public final JsonAdapter nullableStringAdapter;

    /**
     * Shared by style and title; the null checks after each read enforce that neither may be null.
     */
    public final JsonAdapter stringAdapter;

    public final JsonAdapter couponNotificationMessageAdapter;

    public final JsonAdapter nullableLinkV2Adapter;

    /**
     * Looked up for the primitive long type, while nullableLongAdapter uses the boxed type so that
     * delay can hold null.
     */
    public final JsonAdapter longAdapter;

    public final JsonAdapter nullableLongAdapter;

    public CouponNotificationJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set emptySet = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "style");
        this.couponNotificationMessageAdapter = moshi.adapter(CouponNotificationMessage.class, emptySet, "message");
        this.nullableLinkV2Adapter = moshi.adapter(LinkV2.class, emptySet, "link");
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "timer");
        this.nullableLongAdapter = moshi.adapter(Long.class, emptySet, "delay");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Each local stays null until its name is seen, and a name that occurs twice keeps its
        // later value.
        String str = null;
        String str2 = null;
        String str3 = null;
        CouponNotificationMessage couponNotificationMessage = null;
        LinkV2 linkV2 = null;
        Long timer = null;
        Long delay = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // Unknown name: skip it together with its value.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    str = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    str2 = (String) this.stringAdapter.fromJson(jsonReader);
                    // An explicit null for a required value throws at once, while an absent value
                    // is only detected after the loop.
                    if (str2 == null) {
                        throw Util.unexpectedNull("style", "style", jsonReader);
                    }
                    break;
                case 2:
                    str3 = (String) this.stringAdapter.fromJson(jsonReader);
                    if (str3 == null) {
                        throw Util.unexpectedNull("title", "title", jsonReader);
                    }
                    break;
                case 3:
                    couponNotificationMessage = (CouponNotificationMessage) this.couponNotificationMessageAdapter.fromJson(jsonReader);
                    if (couponNotificationMessage == null) {
                        throw Util.unexpectedNull("message", "message", jsonReader);
                    }
                    break;
                case 4:
                    linkV2 = (LinkV2) this.nullableLinkV2Adapter.fromJson(jsonReader);
                    break;
                case 5:
                    timer = (Long) this.longAdapter.fromJson(jsonReader);
                    if (timer == null) {
                        throw Util.unexpectedNull("timer", "timer", jsonReader);
                    }
                    break;
                case 6:
                    delay = (Long) this.nullableLongAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // Required values are checked in the order style, title, message, timer, so when several
        // are absent the first in that order is reported; for example, an object with only id and
        // timer fails on style.
        if (str2 == null) {
            throw Util.missingProperty("style", "style", jsonReader);
        }
        if (str3 == null) {
            throw Util.missingProperty("title", "title", jsonReader);
        }
        if (couponNotificationMessage == null) {
            throw Util.missingProperty("message", "message", jsonReader);
        }
        // timer is unboxed only here, after its null check, while id, link and delay are passed on
        // as read, possibly null.
        if (timer != null) {
            return new CouponNotification(str, str2, str3, couponNotificationMessage, linkV2, timer.longValue(), delay);
        }
        throw Util.missingProperty("timer", "timer", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        CouponNotification couponNotification = (CouponNotification) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // The adapter itself rejects a null value; wrapping it with nullSafe is what lets a null
        // be written.
        if (couponNotification == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.nullableStringAdapter.toJson(jsonWriter, couponNotification.id);
        jsonWriter.name("style");
        this.stringAdapter.toJson(jsonWriter, couponNotification.style);
        jsonWriter.name("title");
        this.stringAdapter.toJson(jsonWriter, couponNotification.title);
        jsonWriter.name("message");
        this.couponNotificationMessageAdapter.toJson(jsonWriter, couponNotification.message);
        jsonWriter.name("link");
        this.nullableLinkV2Adapter.toJson(jsonWriter, couponNotification.link);
        jsonWriter.name("timer");
        // The primitive timer is boxed to pass through the generic adapter.
        this.longAdapter.toJson(jsonWriter, couponNotification.timer);
        jsonWriter.name("delay");
        this.nullableLongAdapter.toJson(jsonWriter, couponNotification.delay);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(40, "GeneratedJsonAdapter(CouponNotification)", "toString(...)");
    }
}
