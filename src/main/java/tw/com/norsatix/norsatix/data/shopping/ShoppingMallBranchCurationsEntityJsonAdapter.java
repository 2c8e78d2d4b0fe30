/*
 * Converts JSON objects with the keys type, title, path, url, show_more, show_more_url,
 * banner_images and data into ShoppingMallBranchCurationsEntity, and writes them back. fromJson
 * matches each key to an option index and reads its value into a boxed local. It then checks the
 * six required keys after the loop and calls the constructor. show_more_url and banner_images may
 * be missing or null, and then they stay null. toJson writes all eight keys in option order, and
 * null optional values go to their adapters as they are.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import factory.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.SetsKt;

import tw.com.norsatix.norsatix.data.curation.ShoppingMallBranchCurationCardEntity;
import tw.com.norsatix.norsatix.data.image.Image;

public final class ShoppingMallBranchCurationsEntityJsonAdapter extends JsonAdapter {

    /**
     * The option order fixes the indices 0 to 7 that the switch in fromJson uses. Reordering these
     * names means renumbering the cases too.
     */
    public final Options options;
    public final JsonAdapter curationTypeAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;
    /**
     * A String adapter separate from stringAdapter. Its results are stored without a null check,
     * so a null show_more_url is allowed.
     */
    public final JsonAdapter showMoreUrlAdapter;
    public final JsonAdapter bannerImagesAdapter;
    public final JsonAdapter curationCardsAdapter;

    public ShoppingMallBranchCurationsEntityJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.options = Options.of("type", "title", "path", "url", "show_more", "show_more_url", "banner_images", "data");
        // Integer.TYPE is the primitive int class. The value still comes back boxed, which is why
        // fromJson casts it to Integer.
        this.curationTypeAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "type");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "showMore");
        this.showMoreUrlAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "showMoreUrl");
        this.bannerImagesAdapter = moshi.adapter(Image.class, SetsKt.emptySet(), "bannerImages");
        this.curationCardsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShoppingMallBranchCurationCardEntity.class), SetsKt.emptySet(), "data");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        // The locals are boxed so that null can mean "not seen yet", even for the primitive type
        // and show_more.
        Integer curationType = null;
        String curationTitle = null;
        String curationPath = null;
        String curationUrl = null;
        Boolean showMore = null;
        String showMoreUrl = null;
        Image bannerImages = null;
        List curationCards = null;
        while (reader.hasNext()) {
            // selectName returns the option index or -1. If a key appears twice, the later value
            // replaces the earlier one.
            int nextIndex = reader.selectName(options);
            switch (nextIndex) {
                // An unknown key is skipped together with its value, and reading moves on to the
                // next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    curationType = (Integer) curationTypeAdapter.fromJson(reader);
                    if (curationType == null) {
                        // An explicit JSON null for a required key fails here. A key that is
                        // missing entirely is reported after the loop.
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    continue;
                case 1:
                    curationTitle = (String) stringAdapter.fromJson(reader);
                    if (curationTitle == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    continue;
                case 2:
                    curationPath = (String) stringAdapter.fromJson(reader);
                    if (curationPath == null) {
                        throw Util.unexpectedNull("path", "path", reader);
                    }
                    continue;
                case 3:
                    curationUrl = (String) stringAdapter.fromJson(reader);
                    if (curationUrl == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                    continue;
                case 4:
                    showMore = (Boolean) booleanAdapter.fromJson(reader);
                    if (showMore == null) {
                        throw Util.unexpectedNull("showMore", "show_more", reader);
                    }
                    continue;
                case 5:
                    showMoreUrl = (String) showMoreUrlAdapter.fromJson(reader);
                    // break leaves only the switch, so the loop carries on just as it does after
                    // continue. No null check follows, so an explicit null is kept.
                    break;
                case 6:
                    bannerImages = (Image) bannerImagesAdapter.fromJson(reader);
                    // banner_images is handled like show_more_url: it is stored without a null
                    // check.
                    break;
                case 7:
                    curationCards = (List) curationCardsAdapter.fromJson(reader);
                    if (curationCards == null) {
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
                    continue;
                default:
                    continue;
            }
        }
        reader.endObject();
        // Required keys are checked in the order type, title, path, url, show_more, data. The
        // first one missing is the only one reported.
        if (curationType == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (curationTitle == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (curationPath == null) {
            throw Util.missingProperty("path", "path", reader);
        } else if (curationUrl == null) {
            throw Util.missingProperty("url", "url", reader);
        } else if (showMore == null) {
            throw Util.missingProperty("showMore", "show_more", reader);
        } else if (curationCards != null) {
            // curationType and showMore are unboxed into the constructor's primitive parameters
            // here. The earlier checks mean neither is null at this point.
            return new ShoppingMallBranchCurationsEntity(curationType, curationTitle, curationPath, curationUrl, showMore, showMoreUrl, bannerImages, curationCards);
        } else {
            throw Util.missingProperty("data_", "data", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ShoppingMallBranchCurationsEntity entity = (ShoppingMallBranchCurationsEntity) obj;
        Intrinsics.f("writer", writer);
        // A null entity throws, as the message says, unless the adapter is wrapped with
        // nullSafe().
        if (entity != null) {
            writer.beginObject();
            writer.name("type");
            // This call gets the type, its adapter, the writer and the next key "title". The next
            // line writes the title value without its own writer.name call.
            BundleFactory.writeIntThenName(entity.curationType, curationTypeAdapter, writer, "title");
            stringAdapter.toJson(writer, entity.curationTitle);
            writer.name("path");
            stringAdapter.toJson(writer, entity.curationPath);
            writer.name("url");
            stringAdapter.toJson(writer, entity.curationUrl);
            writer.name("show_more");
            // As with the type above, this call gets the flag, its adapter, the writer and the
            // next key "show_more_url". The following line writes that url without a separate
            // writer.name call.
            BundleFactory.writeBooleanThenName(entity.showMore, booleanAdapter, writer, "show_more_url");
            // A null showMoreUrl or bannerImages is passed to its adapter unchanged. What that
            // writes is up to the adapter Moshi returned.
            showMoreUrlAdapter.toJson(writer, entity.showMoreUrl);
            writer.name("banner_images");
            bannerImagesAdapter.toJson(writer, entity.bannerImages);
            writer.name("data");
            curationCardsAdapter.toJson(writer, entity.curationCards);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The number 55 and the adapter's label are passed to BundleFactory.generatedAdapterName,
        // and the result of that call is returned.
        return BundleFactory.generatedAdapterName(55, "GeneratedJsonAdapter(ShoppingMallBranchCurationsEntity)", "toString(...)");
    }
}
