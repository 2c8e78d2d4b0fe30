/*
 * Reads and writes QAPromotionAnswer as a JSON object with five required keys. fromJson walks the
 * object once, hands each known key to its child adapter and skips all others. After the closing
 * brace it checks that every field was seen, and only then calls the constructor. toJson writes
 * the keys in a fixed order with the same child adapters, which the constructor fetches once from
 * Moshi and every later call reuses.
 */
package tw.com.norsatix.norsatix.data.qa;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import errors.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

public final class QAPromotionAnswerJsonAdapter extends JsonAdapter {
    public final JsonAdapter authorAdapter;
    public final JsonAdapter contentAdapter;
    public final JsonAdapter promotionImageAdapter;
    public final JsonAdapter promotionLinkAdapter;
    public final JsonAdapter isSponsoredAdapter;
    /**
     * The index order here must match the branches in fromJson: 0 author, 1 content, 2
     * promotion_image, 3 promotion_link, 4 is_sponsored.
     */
    public final Options options = Options.of("author", "content", "promotion_image", "promotion_link", "is_sponsored");

    public QAPromotionAnswerJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        t_2 annotations = t_2.p;
        authorAdapter = moshi.adapter(QAAuthor.class, annotations, "author");
        contentAdapter = moshi.adapter(String.class, annotations, "content");
        promotionImageAdapter = moshi.adapter(Image.class, annotations, "promotionImage");
        promotionLinkAdapter = moshi.adapter(QAPromotionAnswerLink.class, annotations, "promotionLink");
        // Boolean.TYPE requests the primitive boolean adapter; it still returns a boxed value,
        // which fromJson checks for null.
        isSponsoredAdapter = moshi.adapter(Boolean.TYPE, annotations, "isSponsored");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        QAAuthor author = null;
        String string = null;
        Image image = null;
        QAPromotionAnswerLink promotionLink = null;
        // This is boxed so that null can mean "not read yet"; a primitive false could not be told
        // apart from an absent is_sponsored key.
        Boolean bool = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // A later duplicate "author" key replaces the earlier value because the
                    // variable is just reassigned.
                    author = (QAAuthor) authorAdapter.fromJson(reader);
                    if (author == null) {
                        throw Util.unexpectedNull("author", "author", reader);
                    }
                    continue;
                } else if (selectName == 1) {
                    string = (String) contentAdapter.fromJson(reader);
                    if (string == null) {
                        throw Util.unexpectedNull("content", "content", reader);
                    }
                    continue;
                } else if (selectName == 2) {
                    image = (Image) promotionImageAdapter.fromJson(reader);
                    if (image == null) {
                        // The error gives both the field name promotionImage and the JSON key
                        // promotion_image, so the message points at either side of the mapping.
                        throw Util.unexpectedNull("promotionImage", "promotion_image", reader);
                    }
                    continue;
                } else if (selectName == 3) {
                    promotionLink = (QAPromotionAnswerLink) promotionLinkAdapter.fromJson(reader);
                    if (promotionLink == null) {
                        throw Util.unexpectedNull("promotionLink", "promotion_link", reader);
                    }
                    continue;
                } else if (selectName == 4) {
                    bool = (Boolean) isSponsoredAdapter.fromJson(reader);
                    if (bool == null) {
                        throw Util.unexpectedNull("isSponsored", "is_sponsored", reader);
                    }
                    continue;
                } else {
                    continue;
                }
            } else {
                // skipName followed by skipValue drops an unknown key together with its whole
                // value, even a nested object or array.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run in field order, so when several keys are absent the error names the first
        // one; for {"content":"a"} it reports author.
        if (author == null) {
            throw Util.missingProperty("author", "author", reader);
        }
        if (string == null) {
            throw Util.missingProperty("content", "content", reader);
        }
        if (image == null) {
            throw Util.missingProperty("promotionImage", "promotion_image", reader);
        }
        if (promotionLink == null) {
            throw Util.missingProperty("promotionLink", "promotion_link", reader);
        }
        // is_sponsored is checked last, and when it is present construction follows at once, with
        // the boxed Boolean unboxed into the primitive parameter.
        if (bool != null) {
            return new QAPromotionAnswer(author, string, image, promotionLink, bool);
        }
        throw Util.missingProperty("isSponsored", "is_sponsored", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        QAPromotionAnswer promotionAnswer = (QAPromotionAnswer) obj;
        j_2.f("writer", writer);
        // Only non-null values are accepted; a nullable use must go through nullSafe.
        if (promotionAnswer == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // The keys are written in the same order as the options list; fromJson accepts any order,
        // so reading this output back does not depend on that order.
        writer.beginObject();
        writer.name("author");
        authorAdapter.toJson(writer, promotionAnswer.author);
        writer.name("content");
        contentAdapter.toJson(writer, promotionAnswer.content);
        writer.name("promotion_image");
        promotionImageAdapter.toJson(writer, promotionAnswer.promotionImage);
        writer.name("promotion_link");
        promotionLinkAdapter.toJson(writer, promotionAnswer.promotionLink);
        writer.name("is_sponsored");
        ErrorHandler.r(promotionAnswer.isSponsored, isSponsoredAdapter, writer);
    }

    @Override
    public String toString() {
        return BundleFactory.l(39, "GeneratedJsonAdapter(QAPromotionAnswer)", "toString(...)");
    }
}
