/*
 * Converts between a MarketCategoryInfo and a JSON object, handing each property to a delegate
 * adapter taken from the Moshi instance in the constructor. fromJson reads the object's keys in
 * whatever order they arrive and matches each against the options table. It keeps each decoded
 * value in a local variable. Only after the closing brace does it check that id, title and
 * breadcrumbs were all seen, and then it builds the result. toJson writes the five keys in a fixed
 * order, and the same delegates are reused for every call.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.linkinfo.NamedNullableLink;

public final class MarketCategoryInfoJsonAdapter extends JsonAdapter {
    /**
     * Each name's position here is the case number selectName returns, so reordering these strings
     * without renumbering the switch would send values into the wrong fields.
     */
    public final Options options = Options.of("id", "title", "breadcrumbs", "groupbuy", "top_sale_categories");
    // Shared by the "id" and "title" properties, both Strings.
    public final JsonAdapter idAdapter;
    public final JsonAdapter breadcrumbsAdapter;
    public final JsonAdapter groupBuyInfoAdapter;
    public final JsonAdapter topSaleCategoriesAdapter;

    /**
     * Every delegate is resolved once, up front. The last argument is the property name Moshi can
     * use when it reports that no adapter was found for the type.
     */
    public MarketCategoryInfoJsonAdapter(Moshi moshi) {
        super();
        idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        breadcrumbsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NamedNullableLink.class), EmptySet.INSTANCE, "breadcrumbs");
        groupBuyInfoAdapter = moshi.adapter(MarketCategoryInfoGroupBuy.class, EmptySet.INSTANCE, "groupBuyInfo");
        topSaleCategoriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketCategoryInfoTopSaleCategory.class), EmptySet.INSTANCE, "topSaleCategories");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        String title = null;
        List<NamedNullableLink> breadcrumbs = null;
        MarketCategoryInfoGroupBuy groupBuy = null;
        List<MarketCategoryInfoTopSaleCategory> topSaleCategories = null;
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value, so extra fields in
            // the payload don't fail parsing. A key that appears twice overwrites the earlier
            // value.
            switch (reader.selectName(options)) {
                case 0: {
                    id = (String)idAdapter.fromJson(reader);
                    // An explicit JSON null for a required key fails here, with the reader's path.
                    // An absent key is caught later by missingProperty, so the two cases give
                    // different errors.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader);
                    break;
                }
                case 1: {
                    title = (String)idAdapter.fromJson(reader);
                    if (title == null) throw Util.unexpectedNull("title", "title", reader);
                    break;
                }
                case 2: {
                    breadcrumbs = (List<NamedNullableLink>)breadcrumbsAdapter.fromJson(reader);
                    if (breadcrumbs == null) throw Util.unexpectedNull("breadcrumbs", "breadcrumbs", reader);
                    break;
                }
                // groupbuy and top_sale_categories may be null or missing. They then stay null and
                // are passed to the constructor as null.
                case 3: {
                    groupBuy = (MarketCategoryInfoGroupBuy)groupBuyInfoAdapter.fromJson(reader);
                    break;
                }
                case 4: {
                    topSaleCategories = (List<MarketCategoryInfoTopSaleCategory>)topSaleCategoriesAdapter.fromJson(reader);
                    break;
                }
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        // These required-field checks run only after endObject. For example, an object with id and
        // title but no breadcrumbs is fully consumed and then fails on breadcrumbs.
        if (id == null) throw Util.missingProperty("id", "id", reader);
        if (title == null) throw Util.missingProperty("title", "title", reader);
        if (breadcrumbs == null) throw Util.missingProperty("breadcrumbs", "breadcrumbs", reader);
        return new MarketCategoryInfo(id, title, breadcrumbs, groupBuy, topSaleCategories);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MarketCategoryInfo value_ = (MarketCategoryInfo)value;
        // Null is refused rather than written as JSON null; callers that need null output must
        // wrap this adapter with nullSafe().
        if (value_ == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        idAdapter.toJson(writer, value_.id);
        writer.name("title");
        idAdapter.toJson(writer, value_.title);
        writer.name("breadcrumbs");
        breadcrumbsAdapter.toJson(writer, value_.breadcrumbs);
        writer.name("groupbuy");
        groupBuyInfoAdapter.toJson(writer, value_.groupBuy);
        writer.name("top_sale_categories");
        topSaleCategoriesAdapter.toJson(writer, value_.topSaleCategories);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The capacity of 40 is exactly the text length: 21 characters for
        // "GeneratedJsonAdapter(", 18 for the class name and 1 for ")".
        StringBuilder builder = new StringBuilder(40);
        builder.append("GeneratedJsonAdapter(MarketCategoryInfo)");
        String result = builder.toString();
        return result;
    }
}
