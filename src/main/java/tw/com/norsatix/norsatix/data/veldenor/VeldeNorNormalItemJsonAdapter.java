/*
 * Converts between a JSON object and VeldeNorNormalItem using Moshi. The constructor fetches one
 * delegate adapter per field type and an options table whose positions drive the switch in
 * fromJson. One of those delegates is a List adapter parameterised with VeldeNorNormalItemProduct.
 * fromJson collects values into nullable locals, throws after the object closes for any required
 * value that never appeared, and passes the rest, unboxed where needed, to the constructor. toJson
 * writes all seven keys in a fixed order and always emits the title_image key.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import bundle.BundleFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.image.Image;

/**
 * Reads and writes VeldeNorNormalItem. title_image is optional and may be null; the other six
 * keys are required and must not be null.
 */
public final class VeldeNorNormalItemJsonAdapter extends JsonAdapter {
    public final JsonAdapter<VeldeNorNormalItemEssay> essayAdapter;
    public final JsonAdapter<Image> imageAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List> productsAdapter;
    public final JsonReader.Options options;

    public VeldeNorNormalItemJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0 to 6 are the case labels in fromJson; for example, 4 is "end_at". Changing
        // this order means changing the switch too.
        this.options = JsonReader.Options.of("menu_title", "title", "title_image", "is_scheduled_highlight", "end_at", "essay", "products");
        // This one string adapter serves both menu_title and title.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "menuTitle");
        this.imageAdapter = moshi.adapter(Image.class, EmptySet.INSTANCE, "titleImage");
        // Boolean.TYPE and Long.TYPE request the primitive adapters. fromJson still keeps their
        // results in boxed locals, so that null can mean "not seen".
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isScheduledHighlight");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "endTime");
        this.essayAdapter = moshi.adapter(VeldeNorNormalItemEssay.class, EmptySet.INSTANCE, "essay");
        // Builds the adapter for List<VeldeNorNormalItemProduct>, so each element is decoded
        // with that class's adapter.
        this.productsAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{VeldeNorNormalItemProduct.class}), EmptySet.INSTANCE, "products");
    }

    @Override  // JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local starts null to mark "not seen". Only titleImage may stay null without an
        // error.
        String menuTitle = null;
        String title = null;
        Image titleImage = null;
        Boolean isScheduledHighlight = null;
        Long endTime = null;
        VeldeNorNormalItemEssay essay = null;
        List products = null;
        // The outer loop runs once. The breaks in the switch leave only the switch, and the break
        // after the inner loop leaves the outer one once all keys are read.
        while(true) {
            while(reader.hasNext()) {
                switch(reader.selectName(this.options)) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        menuTitle = (String)this.stringAdapter.fromJson(reader);
                        if(menuTitle == null) {
                            throw Util.unexpectedNull("menuTitle", "menu_title", reader);
                        }
                        break;
                    }
                    case 1: {
                        title = (String)this.stringAdapter.fromJson(reader);
                        if(title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                        break;
                    }
                    case 2: {
                        // Unlike the other cases, a JSON null is accepted here. It leaves
                        // titleImage null, the same as an absent key.
                        titleImage = (Image)this.imageAdapter.fromJson(reader);
                        break;
                    }
                    case 3: {
                        isScheduledHighlight = (Boolean)this.booleanAdapter.fromJson(reader);
                        if(isScheduledHighlight == null) {
                            throw Util.unexpectedNull("isScheduledHighlight", "is_scheduled_highlight", reader);
                        }
                        break;
                    }
                    case 4: {
                        // end_at is read into a long. A JSON null fails here rather than later as
                        // a missing property.
                        endTime = (Long)this.longAdapter.fromJson(reader);
                        if(endTime == null) {
                            throw Util.unexpectedNull("endTime", "end_at", reader);
                        }
                        break;
                    }
                    case 5: {
                        essay = (VeldeNorNormalItemEssay)this.essayAdapter.fromJson(reader);
                        if(essay == null) {
                            throw Util.unexpectedNull("essay", "essay", reader);
                        }
                        break;
                    }
                    case 6: {
                        // Each element is decoded by the element adapter built in the constructor.
                        // A null list fails, but an empty array passes and gives an empty list.
                        products = (List)this.productsAdapter.fromJson(reader);
                        if(products == null) {
                            throw Util.unexpectedNull("products", "products", reader);
                        }
                    }
                }
            }
            break;
        }
        reader.endObject();
        // titleImage has no check, so an object without title_image still builds an item. The
        // checks run in field order, so the first absent required key is the one reported.
        if(menuTitle == null) {
            throw Util.missingProperty("menuTitle", "menu_title", reader);
        }
        if(title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if(isScheduledHighlight == null) {
            throw Util.missingProperty("isScheduledHighlight", "is_scheduled_highlight", reader);
        }
        // Unboxing comes only after the matching null check; otherwise an absent value would throw
        // a bare NullPointerException instead of the descriptive missing-property error.
        boolean scheduledHighlight = (boolean)isScheduledHighlight;
        if(endTime == null) {
            throw Util.missingProperty("endTime", "end_at", reader);
        }
        long endTimeValue = (long)endTime;
        if(essay == null) {
            throw Util.missingProperty("essay", "essay", reader);
        }
        if(products == null) {
            throw Util.missingProperty("products", "products", reader);
        }
        return new VeldeNorNormalItem(menuTitle, title, titleImage, scheduledHighlight, endTimeValue, essay, products);
    }

    @Override  // JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        VeldeNorNormalItem item = (VeldeNorNormalItem)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(item == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("menu_title");
        this.stringAdapter.toJson(writer, item.menuTitle);
        writer.name("title");
        this.stringAdapter.toJson(writer, item.title);
        writer.name("title_image");
        this.imageAdapter.toJson(writer, item.titleImage);
        writer.name("is_scheduled_highlight");
        // The boolean and the next key "end_at" are both handed to this helper. No
        // writer.name("end_at") call is made before the end time is written.
        BundleFactory.writeBoolean(item.isScheduledHighlight, this.booleanAdapter, writer, "end_at");
        this.longAdapter.toJson(writer, Long.valueOf(item.endTime));
        writer.name("essay");
        this.essayAdapter.toJson(writer, item.essay);
        writer.name("products");
        // The raw list goes to the parameterised adapter, which writes each element with the
        // product adapter.
        this.productsAdapter.toJson(writer, item.products);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describe(44, "GeneratedJsonAdapter(VeldeNorNormalItem)", "toString(...)");
    }
}
