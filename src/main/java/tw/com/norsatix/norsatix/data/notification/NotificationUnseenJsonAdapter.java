package tw.com.norsatix.norsatix.data.notification;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.DataClassOutlines;

import kd.t_2;

import app.kotlin.j_2;

public final class NotificationUnseenJsonAdapter extends JsonAdapter {
    public final JsonAdapter integerAdapter;
    /**
     * Indexes 0–3 map to discount, personalization, order and qa, matching the constructor.
     */
    public final Options options = Options.of("discount", "personalization", "order", "qa");

    public NotificationUnseenJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        this.integerAdapter = jsonCodec.adapter(Integer.class, t_2.p, "discount");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        Integer discount = null;
        Integer personalization = null;
        Integer order = null;
        Integer qa = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // There are no null or presence checks. An explicit null and an absent key both
                // leave the count null, and a repeated key keeps its last value.
                if (index == 0) {
                    discount = (Integer) this.integerAdapter.fromJson(reader);
                } else if (index == 1) {
                    personalization = (Integer) this.integerAdapter.fromJson(reader);
                } else if (index == 2) {
                    order = (Integer) this.integerAdapter.fromJson(reader);
                } else if (index == 3) {
                    qa = (Integer) this.integerAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Always returns an instance once the object ends, even for {}.
        return new NotificationUnseen(discount, personalization, order, qa);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NotificationUnseen notificationUnseen = (NotificationUnseen) obj;
        j_2.f("writer", writer);
        if (notificationUnseen == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // All four keys are written even when a count is null; the shared adapter receives the
        // null value.
        writer.name("discount");
        JsonAdapter adapter = this.integerAdapter;
        adapter.toJson(writer, notificationUnseen.discount);
        writer.name("personalization");
        adapter.toJson(writer, notificationUnseen.personalization);
        writer.name("order");
        adapter.toJson(writer, notificationUnseen.order);
        writer.name("qa");
        adapter.toJson(writer, notificationUnseen.qa);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return DataClassOutlines.buildString(40, "GeneratedJsonAdapter(NotificationUnseen)", "toString(...)");
    }
}
