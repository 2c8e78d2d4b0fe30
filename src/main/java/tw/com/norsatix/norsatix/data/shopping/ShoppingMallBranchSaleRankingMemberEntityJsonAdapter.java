/*
 * Reads and writes ShoppingMallBranchSaleRankingMemberEntity as a JSON object with the keys avatar
 * and name. A single String adapter serves both keys. fromJson rejects an explicit null at once
 * and a missing key after the object ends, and toJson writes avatar then name.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import app.kotlin.Intrinsics;

public final class ShoppingMallBranchSaleRankingMemberEntityJsonAdapter extends JsonAdapter {
    /**
     * Index 0 matches avatar and 1 matches name in the switch in fromJson.
     */
    public final Options options;
    /**
     * Shared by both keys, since both hold plain non-null strings.
     */
    public final JsonAdapter stringAdapter;

    public ShoppingMallBranchSaleRankingMemberEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        this.options = Options.of("avatar", "name");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "avatar");
    }

    @Override
    public final String toString() {
        // 63 is the label length: 21 for the prefix and opening parenthesis, 41 for the class name
        // and 1 for the closing parenthesis.
        return BundleFactory.buildString(63, "GeneratedJsonAdapter(ShoppingMallBranchSaleRankingMemberEntity)", "toString(...)");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String avatar = null;
        String name = null;

        while (reader.hasNext()) {
            String value;
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped, so extra fields in the input are ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A null avatar throws before it is assigned, while a repeated avatar key
                    // overwrites the earlier value.
                    value = (String) this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("avatar", "avatar", reader);
                    }

                    avatar = value;
                    break;
                case 1:
                    value = (String) this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }

                    name = value;
            }
        }

        reader.endObject();
        // Once the object has been consumed, avatar is checked before name, so an empty object
        // reports avatar as missing.
        if (avatar == null) {
            throw Util.missingProperty("avatar", "avatar", reader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else {
            return new ShoppingMallBranchSaleRankingMemberEntity(avatar, name);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        ShoppingMallBranchSaleRankingMemberEntity entity = (ShoppingMallBranchSaleRankingMemberEntity) value_;
        Intrinsics.checkNotNullParameter("writer", writer);
        // A null entity cannot be written directly; the adapter must be wrapped with nullSafe() to
        // emit JSON null.
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("avatar");
            this.stringAdapter.toJson(writer, entity.avatar);
            writer.name("name");
            this.stringAdapter.toJson(writer, entity.name);
            writer.endObject();
        }
    }
}
