/*
 * Converts ShoppingMallBranchGroupBuySection to and from a JSON object with key, title, link and
 * cards. The constructor resolves three delegates from Moshi: one String adapter shared by key and
 * title, one for LinkV2 and one for a list of GroupBuyCardEntity. fromJson collects the four
 * values in any order and builds the section once the object closes. Key, title and cards are
 * required, while link may be absent or null. toJson always writes all four names in a fixed
 * order.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.util.List;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.JsonReader.Options;

import text.Strings;

import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyCardEntity;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class ShoppingMallBranchGroupBuySectionJsonAdapter extends JsonAdapter {
    public final JsonAdapter cardsAdapter;
    public final JsonAdapter linkAdapter;
    public final Options options;
    public final JsonAdapter stringAdapter;

    public ShoppingMallBranchGroupBuySectionJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // Indexes from selectName are 0 for key, 1 for title, 2 for link and 3 for cards.
        this.options = Options.of("key", "title", "link", "cards");
        Class<String> cls = String.class;
        EmptySet set = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(cls, set, "key");
        this.linkAdapter = moshi.adapter(LinkV2.class, set, "link");
        this.cardsAdapter = moshi.adapter(Types.newParameterizedType(List.class, GroupBuyCardEntity.class), set, "cards");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        String str = null;
        String str2 = null;
        LinkV2 linkV2 = null;
        List<GroupBuyCardEntity> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Any name other than these four yields -1.
            if (index == -1) {
                // unknown name: skip it and its value
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                str = (String) this.stringAdapter.fromJson(reader);
                if (str == null) {
                    throw Util.unexpectedNull("key", "key", reader);
                }
            } else if (index == 1) {
                str2 = (String) this.stringAdapter.fromJson(reader);
                if (str2 == null) {
                    throw Util.unexpectedNull("title", "title", reader);
                }
            } else if (index == 2) {
                // There is no null check here. A JSON null and a missing link both leave linkV2
                // null, and the section is still built.
                linkV2 = (LinkV2) this.linkAdapter.fromJson(reader);
            } else if (index == 3 && (list = (List) this.cardsAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("cards", "cards", reader);
            }
        }
        reader.endObject();
        // Missing fields are checked in the order key, title, cards, so {"title":"t"} is reported
        // as missing key. Link never fails this step.
        if (str == null) {
            throw Util.missingProperty("key", "key", reader);
        } else if (str2 == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (list != null) {
            return new ShoppingMallBranchGroupBuySection(str, str2, linkV2, list);
        } else {
            throw Util.missingProperty("cards", "cards", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMallBranchGroupBuySection shoppingMallBranchGroupBuySection = (ShoppingMallBranchGroupBuySection) value;
        Intrinsics.f("writer", writer);
        if (shoppingMallBranchGroupBuySection != null) {
            writer.beginObject();
            writer.name("key");
            this.stringAdapter.toJson(writer, shoppingMallBranchGroupBuySection.key);
            writer.name("title");
            this.stringAdapter.toJson(writer, shoppingMallBranchGroupBuySection.title);
            // The link name is written even when link is null, and the value is left to
            // linkAdapter.
            writer.name("link");
            this.linkAdapter.toJson(writer, shoppingMallBranchGroupBuySection.link);
            writer.name("cards");
            this.cardsAdapter.toJson(writer, shoppingMallBranchGroupBuySection.cards);
            writer.endObject();
            return;
        }
        // A null section is refused; wrap the adapter with nullSafe() to write JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 55 is the label's length: 20, plus 33 for the class name, plus 2 for the parentheses.
        return Strings.withCapacity(55, "GeneratedJsonAdapter(ShoppingMallBranchGroupBuySection)", "toString(...)");
    }
}
