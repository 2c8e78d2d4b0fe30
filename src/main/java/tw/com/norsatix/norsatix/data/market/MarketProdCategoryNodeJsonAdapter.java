/*
 * Converts one category node between JSON and MarketProdCategoryNode, and requires all three keys,
 * title, link and children, to be present and non-null. The constructor fetches one adapter per
 * field from Moshi. fromJson fills locals as the keys arrive, in any order, and builds the node
 * only after the object closes. toJson always writes the keys in the fixed order title, link,
 * children. The children adapter is for a list of this same node type, so nested arrays go back
 * into node parsing once for each level of depth.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import common.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kd.t_2;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

public final class MarketProdCategoryNodeJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<MarketProdCategoryNode>> childrenAdapter;
    public final JsonAdapter<LinkV2> linkAdapter;
    public final Options options;
    public final JsonAdapter<String> titleAdapter;

    public MarketProdCategoryNodeJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // This option order fixes the indices 0, 1 and 2 tested in fromJson; reordering it without
        // changing the branches would send values to the wrong field.
        Options of = Options.of("title", "link", "children");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, t_2.p, "title");
        this.titleAdapter = adapter;
        JsonAdapter<LinkV2> adapter2 = moshi.adapter(LinkV2.class, t_2.p, "link");
        this.linkAdapter = adapter2;
        JsonAdapter<List<MarketProdCategoryNode>> adapter3 = moshi.adapter(Types.newParameterizedType(List.class, MarketProdCategoryNode.class), t_2.p, "children");
        this.childrenAdapter = adapter3;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        String title = null;
        LinkV2 linkV2 = null;
        List<MarketProdCategoryNode> list = null;
        // Keys may come in any order. Unknown keys are skipped, and a key seen twice keeps its
        // last value.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                title = this.titleAdapter.fromJson(reader);
                if (title == null) {
                    throw Util.unexpectedNull("title", "title", reader);
                }
            } else if (selectName == 1) {
                linkV2 = this.linkAdapter.fromJson(reader);
                if (linkV2 == null) {
                    throw Util.unexpectedNull("link", "link", reader);
                }
            } else if (selectName == 2 && (list = this.childrenAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("children", "children", reader);
            }
        }
        reader.endObject();
        // Missing keys are checked in the order title, link, children, so the exception names only
        // the first absent one; for example, an object holding just children reports title.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (linkV2 == null) {
            throw Util.missingProperty("link", "link", reader);
        } else if (list != null) {
            return new MarketProdCategoryNode(title, linkV2, list);
        } else {
            throw Util.missingProperty("children", "children", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MarketProdCategoryNode value_ = (MarketProdCategoryNode) value;
        j_2.f("writer", writer);
        // Writing a null value fails at once; the exception message says to wrap the adapter with
        // nullSafe for nullable values.
        if (value_ != null) {
            writer.beginObject();
            writer.name("title");
            this.titleAdapter.toJson(writer, value_.title);
            writer.name("link");
            this.linkAdapter.toJson(writer, value_.link);
            writer.name("children");
            this.childrenAdapter.toJson(writer, value_.children);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.adapterName(44, "GeneratedJsonAdapter(MarketProdCategoryNode)", "toString(...)");
    }
}
