package tw.com.norsatix.norsatix.data.notification;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.c_2;

import fd.e_2;

import kd.t_2;

import mh.a_2;

import app.kotlin.j_2;

public final class NotificationSettingJsonAdapter extends l {
    /**
     * One boolean adapter serves all four keys, even though it is requested under the first
     * field's name only.
     */
    public final l booleanAdapter;
    /**
     * Indexes 0–3 map to qa, shop, event and reminder, the same order as the constructor
     * parameters.
     */
    public final b_2 options = b_2.E("qa", "shop", "event", "reminder");

    public NotificationSettingJsonAdapter(b0_2 jsonCodec) {
        j_2.f("moshi", jsonCodec);
        this.booleanAdapter = jsonCodec.a(Boolean.TYPE, t_2.p, "isDiscussNotifyEnable");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        // Boxed so that null means the key was not seen; a primitive default of false would hide a
        // missing key.
        Boolean discuss = null;
        Boolean shopping = null;
        Boolean event = null;
        Boolean reminder = null;
        while (reader.n()) {
            int index = reader.O(this.options);
            if (index != -1) {
                if (index == 0) {
                    Boolean parsedDiscuss = (Boolean) this.booleanAdapter.a(reader);
                    // Each error carries both the field name and the JSON key, for example
                    // "isDiscussNotifyEnable" and "qa".
                    if (parsedDiscuss == null) {
                        throw e_2.j("isDiscussNotifyEnable", "qa", reader);
                    }
                    discuss = parsedDiscuss;
                } else if (index == 1) {
                    Boolean parsedShopping = (Boolean) this.booleanAdapter.a(reader);
                    if (parsedShopping == null) {
                        throw e_2.j("isShoppingNotifyEnable", "shop", reader);
                    }
                    shopping = parsedShopping;
                } else if (index == 2) {
                    Boolean parsedEvent = (Boolean) this.booleanAdapter.a(reader);
                    if (parsedEvent == null) {
                        throw e_2.j("isEventNotifyEnable", "event", reader);
                    }
                    event = parsedEvent;
                } else if (index == 3 && (reminder = (Boolean) this.booleanAdapter.a(reader)) == null) {
                    throw e_2.j("isReminderNotifyEnable", "reminder", reader);
                }
            } else {
                reader.Q();
                reader.R();
            }
        }
        reader.j();
        // All four keys are required and are checked in the order qa, shop, event, reminder. The
        // first missing key is the one reported.
        if (discuss == null) {
            throw e_2.e("isDiscussNotifyEnable", "qa", reader);
        }
        boolean booleanValue = discuss.booleanValue();
        if (shopping == null) {
            throw e_2.e("isShoppingNotifyEnable", "shop", reader);
        }
        boolean booleanValue2 = shopping.booleanValue();
        if (event == null) {
            throw e_2.e("isEventNotifyEnable", "event", reader);
        }
        boolean booleanValue3 = event.booleanValue();
        if (reminder != null) {
            return new NotificationSetting(booleanValue, booleanValue2, booleanValue3, reminder.booleanValue());
        }
        throw e_2.e("isReminderNotifyEnable", "reminder", reader);
    }

    @Override
    public final void e(r_2 writer, Object obj) {
        NotificationSetting notificationSetting = (NotificationSetting) obj;
        j_2.f("writer", writer);
        if (notificationSetting == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        // Only "qa" is written here. Each later key is handed to the helper that writes the flag
        // before it, so the arguments must follow the key order.
        writer.k("qa");
        // shared helpers write each flag together with the following property name
        c_2.u(notificationSetting.isDiscussNotifyEnable, this.booleanAdapter, writer, "shop");
        c_2.u(notificationSetting.isShoppingNotifyEnable, this.booleanAdapter, writer, "event");
        c_2.u(notificationSetting.isEventNotifyEnable, this.booleanAdapter, writer, "reminder");
        a_2.r(notificationSetting.isReminderNotifyEnable, this.booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        return c_2.l(41, "GeneratedJsonAdapter(NotificationSetting)", "toString(...)");
    }
}
