/*
 * Moshi adapter for VeldeNorGroupBuyItem, which holds a short title, a title object, a list of
 * group-buy entries and a see-more object. It hands the nested parts to the adapters Moshi finds
 * for VeldeNorGroupBuyItemTitle, List of VeldeNorGroupBuyItemGroupBuy and
 * VeldeNorGroupBuyItemSeeMore, so every entry in groupbuys is read through that element adapter.
 * fromJson collects the four values in any key order and builds the item once all of them are
 * present. toJson writes them back in the options order.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

/**
 * All four keys of VeldeNorGroupBuyItem are required. Each one throws on an explicit null or
 * when missing.
 */
public final class VeldeNorGroupBuyItemJsonAdapter extends JsonAdapter { // GeneratedJsonAdapter(VeldeNorGroupBuyItem)

    /**
     * Indices are 0 shorten_title, 1 title, 2 groupbuys and 3 see_more, matching the branches in
     * fromJson.
     */
    public final Options options = Options.of("shorten_title", "title", "groupbuys", "see_more");

    public final JsonAdapter shortenTitleAdapter;

    public final JsonAdapter titleAdapter;

    /**
     * Types.newParameterizedType builds the List<VeldeNorGroupBuyItemGroupBuy> type, so Moshi
     * supplies a list adapter that decodes each array element with the element type's adapter.
     */
    public final JsonAdapter groupBuysAdapter;

    public final JsonAdapter seeMoreAdapter;


    public VeldeNorGroupBuyItemJsonAdapter(Moshi jsonCodec) {
        Intrinsics.f("moshi", jsonCodec);
        EmptySet emptySet = EmptySet.INSTANCE;
        Class cls = String.class;
        this.shortenTitleAdapter = jsonCodec.adapter(cls, emptySet, "shortenTitle");
        this.titleAdapter = jsonCodec.adapter(VeldeNorGroupBuyItemTitle.class, emptySet, "title");
        this.groupBuysAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, VeldeNorGroupBuyItemGroupBuy.class), emptySet, "groupbuys");
        this.seeMoreAdapter = jsonCodec.adapter(VeldeNorGroupBuyItemSeeMore.class, emptySet, "seeMore");

    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        VeldeNorGroupBuyItemSeeMore _seemore = null;
        String _shortenTitle = null;
        VeldeNorGroupBuyItemTitle _title = null;
        List _groupBuys = null;
        while (jsonReader.hasNext()) {
            int iO = jsonReader.selectName(this.options);
            if (iO != -1) {
                if (iO == 0) {
                    _shortenTitle = (String) this.shortenTitleAdapter.fromJson(jsonReader);
                    if (_shortenTitle == null) {
                        throw Util.unexpectedNull("shortenTitle", "shorten_title", jsonReader);
                    }
                } else if (iO != 1) {
                    if (iO != 2) {
                        // The && short-circuits, so seeMoreAdapter is read only when the index is
                        // 3. There is no fifth option, so no other index reaches this line.
                        if (iO == 3 && (_seemore = (VeldeNorGroupBuyItemSeeMore) this.seeMoreAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("seeMore", "see_more", jsonReader);
                        }
                    } else if ((_groupBuys = (List) this.groupBuysAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("groupbuys", "groupbuys", jsonReader);
                    }
                } else if ((_title = (VeldeNorGroupBuyItemTitle) this.titleAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("title", "title", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        // Missing keys are reported in the order shorten_title, title, groupbuys, see_more. The
        // last check is inverted so that the constructor call sits inside it.
        jsonReader.endObject();
        if (_shortenTitle == null) {
            throw Util.missingProperty("shortenTitle", "shorten_title", jsonReader);
        }
        if (_title == null) {
            throw Util.missingProperty("title", "title", jsonReader);
        }
        if (_groupBuys == null) {
            throw Util.missingProperty("groupbuys", "groupbuys", jsonReader);
        }
        if (_seemore != null) {
            return new VeldeNorGroupBuyItem(_shortenTitle, _title, _groupBuys, _seemore);
        }
        throw Util.missingProperty("seeMore", "see_more", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        VeldeNorGroupBuyItem _groupbuyItem = (VeldeNorGroupBuyItem) obj;
        Intrinsics.f("writer", jsonWriter);
        if (_groupbuyItem == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("shorten_title");
        this.shortenTitleAdapter.toJson(jsonWriter, _groupbuyItem.shortenTitle);
        jsonWriter.name("title");
        this.titleAdapter.toJson(jsonWriter, _groupbuyItem.title);
        jsonWriter.name("groupbuys");
        this.groupBuysAdapter.toJson(jsonWriter, _groupbuyItem.groupbuys);
        jsonWriter.name("see_more");
        this.seeMoreAdapter.toJson(jsonWriter, _groupbuyItem.seeMore);
        jsonWriter.endObject();
    }

    public final String toString() {
        return BundleFactory.sizedString(46, "GeneratedJsonAdapter(VeldeNorGroupBuyItem)", "toString(...)");
    }
}
