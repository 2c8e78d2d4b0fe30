/*
 * Moshi adapter that converts the JSON object with keys content and member to and from a review
 * entity. The constructor fetches the String and member delegates once. fromJson dispatches on the
 * options index; it rejects null values as they arrive and absent keys once the object is closed.
 * toJson writes both keys in the same order.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class ShoppingMallBranchSaleRankingReviewEntityJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is content and index 1 is member; the nested ifs in fromJson test exactly these
     * indexes.
     */
    public final Options options = Options.of("content", "member");

    public final JsonAdapter stringAdapter;

    public final JsonAdapter memberAdapter;

    public ShoppingMallBranchSaleRankingReviewEntityJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.f("moshi", moshi);
        Class<String> stringClass = String.class;
        EmptySet annotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringClass, annotations, "content");
        this.memberAdapter = moshi.adapter(ShoppingMallBranchSaleRankingMemberEntity.class, annotations, "member");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        String content = null;
        ShoppingMallBranchSaleRankingMemberEntity member = null;
        while (reader.hasNext()) {
            // An index of -1 means the key is not in options; it skips both branches and falls
            // through to skipName and skipValue below, which ignore that key and its value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    member = (ShoppingMallBranchSaleRankingMemberEntity) this.memberAdapter.fromJson(reader);
                    // A JSON null member is rejected here, so the entity never receives a null
                    // member from this adapter.
                    if (member == null) {
                        throw Util.unexpectedNull("member", "member", reader);
                    }
                    continue;
                }
                content = (String) this.stringAdapter.fromJson(reader);
                if (content == null) {
                    throw Util.unexpectedNull("content", "content", reader);
                }
                continue;
            }
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // content is checked before member, so an empty object {} reports content as the missing
        // property.
        if (content == null) {
            throw Util.missingProperty("content", "content", reader);
        }
        if (member == null) {
            throw Util.missingProperty("member", "member", reader);
        }
        return new ShoppingMallBranchSaleRankingReviewEntity(content, member);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMallBranchSaleRankingReviewEntity entity = (ShoppingMallBranchSaleRankingReviewEntity) value;
        Intrinsics.f("writer", writer);
        // A null entity is refused with a message pointing to nullSafe instead of being written as
        // JSON null.
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("content");
        this.stringAdapter.toJson(writer, entity.content);
        writer.name("member");
        this.memberAdapter.toJson(writer, entity.member);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 63 equals the length of the label: 21 for the prefix and opening parenthesis, 41 for the
        // class name and 1 for the closing parenthesis.
        return BundleFactory.describe(63, "GeneratedJsonAdapter(ShoppingMallBranchSaleRankingReviewEntity)", "toString(...)");
    }
}
