/*
 * Converts between a JSON object and ShoppingMallBranchBannerData for Moshi. fromJson walks the
 * object's keys and matches each one against a fixed option table. It stores each string in a
 * local and builds the object only once all three are known. toJson writes the same three keys
 * back in a fixed order. Both directions share one String adapter, which the constructor obtains
 * from the Moshi instance.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import factory.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class ShoppingMallBranchBannerDataJsonAdapter extends JsonAdapter {

    /**
     * Options fix the key order "name", "image", "url". The indices 0, 1 and 2 that fromJson
     * branches on depend on this order, so a key cannot be added or moved without changing those
     * branches too.
     */
    public final Options options;
    /**
     * One String adapter serves all three fields, because they have the same type and no qualifier
     * annotations.
     */
    public final JsonAdapter stringAdapter;

    public ShoppingMallBranchBannerDataJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.options = Options.of("name", "image", "url");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        // A null local means the key has not been seen yet. After the loop this tells a missing
        // key apart from a present one.
        String bannerName = null;
        String bannerImage = null;
        String bannerUrl = null;
        while (reader.hasNext()) {
            // selectName returns the index of a matching option or -1. If a key appears twice, the
            // later value overwrites the earlier one.
            int nextIndex = reader.selectName(options);
            if (nextIndex != -1) {
                if (nextIndex == 0) {
                    bannerName = (String) stringAdapter.fromJson(reader);
                    // An explicit JSON null fails here at once with unexpectedNull. A key that is
                    // absent entirely is caught only after the loop, with missingProperty.
                    if (bannerName == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                } else if (nextIndex == 1) {
                    bannerImage = (String) stringAdapter.fromJson(reader);
                    if (bannerImage == null) {
                        throw Util.unexpectedNull("image", "image", reader);
                    }
                } else if (nextIndex == 2) {
                    bannerUrl = (String) stringAdapter.fromJson(reader);
                    if (bannerUrl == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                }
            } else {
                // Unknown keys are skipped together with their values, so extra fields from the
                // server do not make parsing fail.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked in the order name, image, url. An object with none of the three
        // reports only "name".
        if (bannerName == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (bannerImage == null) {
            throw Util.missingProperty("image", "image", reader);
        }
        if (bannerUrl != null) {
            return new ShoppingMallBranchBannerData(bannerName, bannerImage, bannerUrl);
        }
        throw Util.missingProperty("url", "url", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ShoppingMallBranchBannerData data = (ShoppingMallBranchBannerData) obj;
        Intrinsics.f("writer", writer);
        // A null value throws, as the message says, unless the adapter is wrapped with nullSafe().
        if (data != null) {
            // The keys are written as name, image, url, which matches the option order used when
            // reading.
            writer.beginObject();
            writer.name("name");
            stringAdapter.toJson(writer, data.bannerName);
            writer.name("image");
            stringAdapter.toJson(writer, data.bannerImage);
            writer.name("url");
            stringAdapter.toJson(writer, data.bannerUrl);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The number 50 and the adapter's label are passed to BundleFactory.generatedAdapterName,
        // and the result of that call is returned.
        return BundleFactory.generatedAdapterName(50, "GeneratedJsonAdapter(ShoppingMallBranchBannerData)", "toString(...)");
    }
}
