/*
 * Reads and writes CreditCardPaymentResult as a JSON object with the keys status, html, code and
 * message. fromJson walks the object's keys and matches each one by its index in the options
 * table. It keeps the last value seen for each key, then builds the result. toJson writes all four
 * keys in a fixed order. One String adapter serves status, and a second one serves html, code and
 * message.
 */
package tw.com.norsatix.norsatix.data.payment;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import util.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class CreditCardPaymentResultJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter statusAdapter;
    public final JsonAdapter htmlAdapter;

    public CreditCardPaymentResultJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);

        // Each name's position in this list is the case number that selectName returns in
        // fromJson, so reordering the list means renumbering the switch.
        this.options = Options.of("status", "html", "code", "message");

        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.statusAdapter = moshi.adapter(String.class, noAnnotations, "status");
        this.htmlAdapter = moshi.adapter(String.class, noAnnotations, "html");
    }

    @Override
    public CreditCardPaymentResult fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);

        reader.beginObject();
        String status = null;
        String html = null;
        String code = null;
        String message = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Keys outside the options table return -1 and are skipped together with their
                // value, so extra fields sent by the server do not break parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    status = (String) this.statusAdapter.fromJson(reader);
                    // A status key that is present but holds JSON null fails here, while html,
                    // code and message accept null.
                    if (status == null)
                        throw Util.unexpectedNull("status",
                                "status", reader
                        );
                    break;
                case 1:
                    html = (String) this.htmlAdapter.fromJson(reader);
                    break;
                case 2:
                    code = (String) this.htmlAdapter.fromJson(reader);
                    break;
                case 3:
                    message = (String) this.htmlAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();

        // A status key that never appeared fails here, after the whole object has already been
        // consumed.
        if (status == null) {
            throw Util.missingProperty("status",
                    "status", reader
            );
        }

        return new CreditCardPaymentResult(
                status,
                html,
                code,
                message
        );
    }

    @Override
    public void toJson(JsonWriter writer, Object object) throws IOException {
        CreditCardPaymentResult value = (CreditCardPaymentResult) object;
        Intrinsics.f("writer", writer);

        // toJson rejects a null result; callers that need to write null wrap the adapter with
        // nullSafe().
        if (value == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        // All four names are written even when html, code or message is null.
        writer.name("status");
        this.statusAdapter.toJson(writer, value.status);
        writer.name("html");
        this.htmlAdapter.toJson(writer, value.html);
        writer.name("code");
        this.htmlAdapter.toJson(writer, value.code);
        writer.name("message");
        this.htmlAdapter.toJson(writer, value.message);
        writer.endObject();
    }

    @Override
    public String toString() {
        return BundleFactory.buildString(45, "GeneratedJsonAdapter(CreditCardPaymentResult)", "toString(...)");
    }
}
