/*
 * Converts QARelatedArticle to and from a JSON object with the keys id, name, link, image and
 * pageview_count. The constructor gets each delegate adapter once from the Moshi instance.
 * fromJson streams the object's members in any order into nullable locals, skips unknown keys, and
 * only after the closing brace checks that each key was seen before it builds the value. A key
 * that is present with a JSON null, or a key that is absent, ends the read with an exception.
 * toJson writes every field back under the same keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class QARelatedArticleJsonAdapter extends JsonAdapter<QARelatedArticle> {

    public final JsonReader.Options options;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<LinkV2> linkV2Adapter;

    public final JsonAdapter<Image> imageAdapter;

    public QARelatedArticleJsonAdapter(Moshi moshi) {
        // selectName returns a position in this list, so the list must match the case labels in
        // fromJson: 0 for id through 4 for pageview_count. Reordering or inserting a key without
        // renumbering the cases sends values to the wrong fields.
        this.options = JsonReader.Options.of("id", "name", "link", "image", "pageview_count");
        Set<Annotation> emptySet = SetsKt.emptySet();
        // This one int adapter reads and writes both id and pageview_count.
        this.intAdapter = moshi.adapter(int.class, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
        this.linkV2Adapter = moshi.adapter(LinkV2.class, emptySet, "link");
        this.imageAdapter = moshi.adapter(Image.class, emptySet, "image");
    }

    @Override
    public final QARelatedArticle fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Boxed locals let null mean "key not seen yet", which is how the checks after the loop
        // find missing properties.
        Integer id = null;
        Integer pageViewCount = null;
        String name = null;
        LinkV2 link = null;
        Image image = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 means the name is not in options. The name and its whole value, nested or
                // not, are both consumed so the loop stays aligned on the next member.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name = this.stringAdapter.fromJson(reader);
                    // A name key carrying JSON null is rejected here, before any later keys are
                    // read. If a key repeats, the last value read wins.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    link = this.linkV2Adapter.fromJson(reader);
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader);
                    }
                    break;
                case 3:
                    image = this.imageAdapter.fromJson(reader);
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader);
                    }
                    break;
                case 4:
                    pageViewCount = this.intAdapter.fromJson(reader);
                    if (pageViewCount == null) {
                        throw Util.unexpectedNull("pageViewCount", "pageview_count", reader);
                    }
                    break;
            }
        }
        // The presence checks run in field order after the object is closed, so a body that lacks
        // both id and name reports id.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int intValue = id.intValue();
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (link == null) {
            throw Util.missingProperty("link", "link", reader);
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader);
        }
        if (pageViewCount != null) {
            return new QARelatedArticle(intValue, name, link, image, pageViewCount.intValue());
        }
        throw Util.missingProperty("pageViewCount", "pageview_count", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, QARelatedArticle qARelatedArticle) throws IOException {
        // A null value is refused with a NullPointerException and is never written as JSON null.
        Objects.requireNonNull(qARelatedArticle, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Keys are written in the same order as options, and the int fields are boxed with
        // Integer.valueOf for the shared int adapter.
        writer.beginObject();
        writer.name("id");
        this.intAdapter.toJson(writer, Integer.valueOf(qARelatedArticle.id));
        writer.name("name");
        this.stringAdapter.toJson(writer, qARelatedArticle.name);
        writer.name("link");
        this.linkV2Adapter.toJson(writer, qARelatedArticle.link);
        writer.name("image");
        this.imageAdapter.toJson(writer, qARelatedArticle.image);
        writer.name("pageview_count");
        this.intAdapter.toJson(writer, Integer.valueOf(qARelatedArticle.pageViewCount));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(QARelatedArticle)";
    }
}
