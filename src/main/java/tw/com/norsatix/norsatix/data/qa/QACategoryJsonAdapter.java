/*
 * Converts between JSON objects and QACategory values for Moshi, and lets post_count be absent.
 * fromJson records in a bitmask whether post_count was read. If it was, fromJson calls the public
 * constructor directly. If not, it looks up and caches a constructor that also takes the mask and
 * a marker, so that QACategory supplies its own post count. situational_tags is optional and may
 * be null, and its elements are parsed as QACategory through Moshi.
 */
package tw.com.norsatix.norsatix.data.qa;

import java.io.IOException;

import generated.BundleFactory;

import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonReader.Options;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class QACategoryJsonAdapter extends JsonAdapter {
    public final Options options;
    /**
     * Shared by the id and post_count keys, both typed as primitive int.
     */
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter linkAdapter;
    public final JsonAdapter situationalTagsAdapter;
    /**
     * Constructor that takes the five fields plus a mask and a marker. fromJson fills it on first
     * use and reuses it afterwards; volatile makes a constructor stored by one thread visible to
     * others.
     */
    public volatile Constructor constructorCache;

    public QACategoryJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.options = Options.of("id", "name", "link", "post_count", "situational_tags");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "id");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "name");
        this.linkAdapter = moshi.adapter(LinkV2.class, noAnnotations, "link");
        this.situationalTagsAdapter = moshi.adapter(Types.newParameterizedType(List.class, QACategory.class), noAnnotations, "situationalTags");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            Integer passedMask;
            Constructor constructor;
            Intrinsics.f("reader", jsonReader);
            jsonReader.beginObject();
            // Placeholder for the post count slot when the key is absent; the mask tells
            // QACategory to replace it.
            Integer postCount = 0;
            Integer id = null;
            String name = null;
            LinkV2 link = null;
            List situationalTags = null;
            // -1 marks every parameter for defaulting. Reading post_count clears bit 3 (value 8),
            // giving -1 - 8 = -9.
            Integer mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                if (selectName == 4) {
                                    // No null check here, so a JSON null or an absent key leaves
                                    // null, which is passed on to QACategory.
                                    situationalTags = (List) this.situationalTagsAdapter.fromJson(jsonReader);
                                }
                            } else {
                                postCount = (Integer) this.intAdapter.fromJson(jsonReader);
                                if (postCount == null) {
                                    // The error names the property count, the name behind
                                    // getCount, while the JSON key is post_count.
                                    throw Util.unexpectedNull("count", "post_count", jsonReader);
                                }
                                mask = -9;
                            }
                        } else if ((link = (LinkV2) this.linkAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("link", "link", jsonReader);
                        }
                    } else if ((name = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                } else if ((id = (Integer) this.intAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("id", "id", jsonReader);
                }
            }
            jsonReader.endObject();
            // -9 means post_count was read, so every argument is known and the plain constructor
            // runs without reflection. id, name and link are still required.
            if (mask.intValue() == -9) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", jsonReader);
                }
                int intValue = ((Number) id).intValue();
                if (name == null) {
                    throw Util.missingProperty("name", "name", jsonReader);
                }
                if (link != null) {
                    return new QACategory(intValue, name, link, postCount.intValue(), situationalTags);
                }
                throw Util.missingProperty("link", "link", jsonReader);
            }
            // Here post_count was absent and the mask is still -1. The lookup runs once;
            // concurrent first calls may each perform it and store the same constructor.
            Constructor cached = this.constructorCache;
            if (cached == null) {
                Class intType = Integer.TYPE;
                // This order must match QACategory exactly: id, name, link, post count, tags, then
                // the int mask and the marker type. Otherwise getDeclaredConstructor throws
                // NoSuchMethodException.
                Class[] parameterTypes = {intType, String.class, LinkV2.class, intType, List.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER};
                cached = QACategory.class.getDeclaredConstructor(parameterTypes);
                this.constructorCache = cached;
                Intrinsics.e("also(...)", cached);
                constructor = cached;
                passedMask = mask;
            } else {
                constructor = cached;
                passedMask = mask;
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", jsonReader);
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", jsonReader);
            }
            if (link != null) {
                // Passes the boxed values, the mask so QACategory substitutes its default post
                // count, and null for the marker slot.
                Object newInstance = constructor.newInstance(id, name, link, postCount, situationalTags, passedMask, null);
                Intrinsics.e("newInstance(...)", newInstance);
                return (QACategory) newInstance;
            }
            throw Util.missingProperty("link", "link", jsonReader);
        } catch (Throwable thrown) {
            // Every Throwable, including Moshi's missing-property and null-value errors and
            // reflection failures, is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        QACategory category = (QACategory) obj;
        Intrinsics.f("writer", jsonWriter);
        if (category == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // id and post count are boxed so that the shared int adapter can write them.
        Integer idValue = Integer.valueOf(category.getId());
        JsonAdapter jsonAdapter = this.intAdapter;
        jsonAdapter.toJson(jsonWriter, idValue);
        jsonWriter.name("name");
        this.stringAdapter.toJson(jsonWriter, category.getName());
        jsonWriter.name("link");
        this.linkAdapter.toJson(jsonWriter, category.getLink());
        jsonWriter.name("post_count");
        jsonAdapter.toJson(jsonWriter, Integer.valueOf(category.getCount()));
        jsonWriter.name("situational_tags");
        this.situationalTagsAdapter.toJson(jsonWriter, category.getSituationalTags());
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.generatedToString(32, "GeneratedJsonAdapter(QACategory)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
