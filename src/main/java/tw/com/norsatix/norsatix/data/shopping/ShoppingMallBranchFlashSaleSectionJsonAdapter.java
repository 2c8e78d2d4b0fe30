/*
 * Moshi adapter for ShoppingMallBranchFlashSaleSection with four child adapters, one per field.
 * The cards adapter is built for List<ShoppingMallBranchFlashSaleProductCardEntity>, so Moshi
 * decodes each element as a card entity. fromJson accepts keys in any order and requires all four,
 * and toJson writes them as key, link, countdown, cards.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kd.t_2;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

public final class ShoppingMallBranchFlashSaleSectionJsonAdapter extends JsonAdapter {
    public final JsonAdapter cardsAdapter;
    public final JsonAdapter countdownAdapter;
    public final JsonAdapter keyAdapter;
    public final JsonAdapter linkAdapter;
    public final Options options;

    public ShoppingMallBranchFlashSaleSectionJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // Indexes returned by selectName: key 0, link 1, countdown 2, cards 3.
        this.options = Options.of("key", "link", "countdown", "cards");
        t_2 annotations = t_2.p;
        this.keyAdapter = moshi.adapter(String.class, annotations, "key");
        this.linkAdapter = moshi.adapter(LinkV2.class, annotations, "link");
        // Long.TYPE selects Moshi's primitive long adapter, whose values come back boxed as Long.
        this.countdownAdapter = moshi.adapter(Long.TYPE, annotations, "countdown");
        this.cardsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShoppingMallBranchFlashSaleProductCardEntity.class), annotations, "cards");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        String key = null;
        LinkV2 link = null;
        Long countdown = null;
        List cards = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // The nested ifs select by index like a switch: -1 skips the entry, and 0 to 3 read
            // key, link, countdown or cards. Each branch assigns inside its condition and throws
            // unexpectedNull if the JSON value was null.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // The && ensures cards is read only for index 3. The assignment runs
                        // before the null test.
                        if (index == 3 && (cards = (List) this.cardsAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("cards", "cards", reader);
                        }
                    } else if ((countdown = (Long) this.countdownAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("countdown", "countdown", reader);
                    }
                } else if ((link = (LinkV2) this.linkAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("link", "link", reader);
                }
            } else if ((key = (String) this.keyAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("key", "key", reader);
            }
        }
        // The checks run in the order key, link, countdown, cards, and the first missing key is
        // the one reported.
        reader.endObject();
        if (key == null) {
            throw Util.missingProperty("key", "key", reader);
        } else if (link == null) {
            throw Util.missingProperty("link", "link", reader);
        } else if (countdown == null) {
            throw Util.missingProperty("countdown", "countdown", reader);
        } else if (cards != null) {
            // countdown is unboxed with longValue only after the null check above.
            return new ShoppingMallBranchFlashSaleSection(key, link, countdown.longValue(), cards);
        } else {
            throw Util.missingProperty("cards", "cards", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMallBranchFlashSaleSection shoppingMallBranchFlashSaleSection = (ShoppingMallBranchFlashSaleSection) value;
        j_2.f("writer", writer);
        if (shoppingMallBranchFlashSaleSection != null) {
            writer.beginObject();
            writer.name("key");
            this.keyAdapter.toJson(writer, shoppingMallBranchFlashSaleSection.key);
            writer.name("link");
            this.linkAdapter.toJson(writer, shoppingMallBranchFlashSaleSection.link);
            writer.name("countdown");
            // Boxed through Long.valueOf because countdownAdapter works on Long objects.
            this.countdownAdapter.toJson(writer, Long.valueOf(shoppingMallBranchFlashSaleSection.countdown));
            writer.name("cards");
            this.cardsAdapter.toJson(writer, shoppingMallBranchFlashSaleSection.cards);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The capacity of 56 equals the length of the appended label.
        StringBuilder sb = new StringBuilder(56);
        sb.append("GeneratedJsonAdapter(ShoppingMallBranchFlashSaleSection)");
        return sb.toString();
    }
}
