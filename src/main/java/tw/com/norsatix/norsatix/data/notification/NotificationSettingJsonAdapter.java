package tw.com.norsatix.norsatix.data.notification;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.DataClassOutlines;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import mh.GeneratedCodeOutlines;

import app.kotlin.j_2;

public final class NotificationSettingJsonAdapter extends JsonAdapter {
    /**
     * One boolean adapter serves all four keys, even though it is requested under the first
     * field's name only.
     */
    public final JsonAdapter booleanAdapter;
    /**
     * Indexes 0–3 map to qa, shop, event and reminder, the same order as the constructor
     * parameters.
     */
    public final Options options = Options.of("qa", "shop", "event", "reminder");

    public NotificationSettingJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        this.booleanAdapter = jsonCodec.adapter(Boolean.TYPE, t_2.p, "isDiscussNotifyEnable");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // Boxed so that null means the key was not seen; a primitive default of false would hide a
        // missing key.
        Boolean discuss = null;
        Boolean shopping = null;
        Boolean event = null;
        Boolean reminder = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    Boolean parsedDiscuss = (Boolean) this.booleanAdapter.fromJson(reader);
                    // Each error carries both the field name and the JSON key, for example
                    // "isDiscussNotifyEnable" and "qa".
                    if (parsedDiscuss == null) {
                        throw Util.unexpectedNull("isDiscussNotifyEnable", "qa", reader);
                    }
                    discuss = parsedDiscuss;
                } else if (index == 1) {
                    Boolean parsedShopping = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (parsedShopping == null) {
                        throw Util.unexpectedNull("isShoppingNotifyEnable", "shop", reader);
                    }
                    shopping = parsedShopping;
                } else if (index == 2) {
                    Boolean parsedEvent = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (parsedEvent == null) {
                        throw Util.unexpectedNull("isEventNotifyEnable", "event", reader);
                    }
                    event = parsedEvent;
                } else if (index == 3 && (reminder = (Boolean) this.booleanAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("isReminderNotifyEnable", "reminder", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // All four keys are required and are checked in the order qa, shop, event, reminder. The
        // first missing key is the one reported.
        if (discuss == null) {
            throw Util.missingProperty("isDiscussNotifyEnable", "qa", reader);
        }
        boolean booleanValue = discuss.booleanValue();
        if (shopping == null) {
            throw Util.missingProperty("isShoppingNotifyEnable", "shop", reader);
        }
        boolean booleanValue2 = shopping.booleanValue();
        if (event == null) {
            throw Util.missingProperty("isEventNotifyEnable", "event", reader);
        }
        boolean booleanValue3 = event.booleanValue();
        if (reminder != null) {
            return new NotificationSetting(booleanValue, booleanValue2, booleanValue3, reminder.booleanValue());
        }
        throw Util.missingProperty("isReminderNotifyEnable", "reminder", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NotificationSetting notificationSetting = (NotificationSetting) obj;
        j_2.f("writer", writer);
        if (notificationSetting == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Only "qa" is written here. Each later key is handed to the helper that writes the flag
        // before it, so the arguments must follow the key order.
        writer.name("qa");
        // shared helpers write each flag together with the following property name
        DataClassOutlines.writeValueAndName(notificationSetting.isDiscussNotifyEnable, this.booleanAdapter, writer, "shop");
        DataClassOutlines.writeValueAndName(notificationSetting.isShoppingNotifyEnable, this.booleanAdapter, writer, "event");
        DataClassOutlines.writeValueAndName(notificationSetting.isEventNotifyEnable, this.booleanAdapter, writer, "reminder");
        GeneratedCodeOutlines.writeLastAndEnd(notificationSetting.isReminderNotifyEnable, this.booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        return DataClassOutlines.buildString(41, "GeneratedJsonAdapter(NotificationSetting)", "toString(...)");
    }
}
