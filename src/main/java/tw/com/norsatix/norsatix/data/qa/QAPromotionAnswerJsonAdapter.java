package tw.com.norsatix.norsatix.data.qa;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import bundle.BundleFactory;

import fd.e_2;

import kd.t_2;

import errors.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

public final class QAPromotionAnswerJsonAdapter extends l {
    public final l authorAdapter;
    public final l contentAdapter;
    public final l promotionImageAdapter;
    public final l promotionLinkAdapter;
    public final l isSponsoredAdapter;
    /**
     * Index order is 0 author, 1 content, 2 promotion_image, 3 promotion_link and 4 is_sponsored,
     * and the branches below depend on it.
     */
    public final b_2 options = b_2.E("author", "content", "promotion_image", "promotion_link", "is_sponsored");

    public QAPromotionAnswerJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        t_2 annotations = t_2.p;
        authorAdapter = moshi.a(QAAuthor.class, annotations, "author");
        contentAdapter = moshi.a(String.class, annotations, "content");
        promotionImageAdapter = moshi.a(Image.class, annotations, "promotionImage");
        promotionLinkAdapter = moshi.a(QAPromotionAnswerLink.class, annotations, "promotionLink");
        // Looked up for the primitive boolean type, but the value comes back boxed, so a JSON null
        // is caught here instead of being unboxed.
        isSponsoredAdapter = moshi.a(Boolean.TYPE, annotations, "isSponsored");
    }

    @Override
    public Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        QAAuthor author = null;
        String string = null;
        Image image = null;
        QAPromotionAnswerLink promotionLink = null;
        // Boolean rather than boolean, so a key that was never seen stays distinct from false.
        Boolean bool = null;
        // A repeated key overwrites the value read earlier.
        while (reader.n()) {
            int selectName = reader.O(options);
            if (selectName != -1) {
                if (selectName == 0) {
                    author = (QAAuthor) authorAdapter.a(reader);
                    // A null present under a key fails at once, naming both the field and the JSON
                    // key. Keys that never appear are checked after the loop.
                    if (author == null) {
                        throw e_2.j("author", "author", reader);
                    }
                    continue;
                } else if (selectName == 1) {
                    string = (String) contentAdapter.a(reader);
                    if (string == null) {
                        throw e_2.j("content", "content", reader);
                    }
                    continue;
                } else if (selectName == 2) {
                    image = (Image) promotionImageAdapter.a(reader);
                    if (image == null) {
                        throw e_2.j("promotionImage", "promotion_image", reader);
                    }
                    continue;
                } else if (selectName == 3) {
                    promotionLink = (QAPromotionAnswerLink) promotionLinkAdapter.a(reader);
                    if (promotionLink == null) {
                        throw e_2.j("promotionLink", "promotion_link", reader);
                    }
                    continue;
                } else if (selectName == 4) {
                    bool = (Boolean) isSponsoredAdapter.a(reader);
                    if (bool == null) {
                        throw e_2.j("isSponsored", "is_sponsored", reader);
                    }
                    continue;
                } else {
                    continue;
                }
            } else {
                reader.Q();
                reader.R();
            }
        }
        reader.j();
        // Checked in constructor argument order, so the first missing key decides which error is
        // thrown.
        if (author == null) {
            throw e_2.e("author", "author", reader);
        }
        if (string == null) {
            throw e_2.e("content", "content", reader);
        }
        if (image == null) {
            throw e_2.e("promotionImage", "promotion_image", reader);
        }
        if (promotionLink == null) {
            throw e_2.e("promotionLink", "promotion_link", reader);
        }
        if (bool != null) {
            return new QAPromotionAnswer(author, string, image, promotionLink, bool);
        }
        throw e_2.e("isSponsored", "is_sponsored", reader);
    }

    @Override
    public void e(r_2 writer, Object obj) {
        QAPromotionAnswer promotionAnswer = (QAPromotionAnswer) obj;
        j_2.f("writer", writer);
        if (promotionAnswer == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        // Keys are written in options order with their snake_case names, so the output reads back
        // through a().
        writer.k("author");
        authorAdapter.e(writer, promotionAnswer.author);
        writer.k("content");
        contentAdapter.e(writer, promotionAnswer.content);
        writer.k("promotion_image");
        promotionImageAdapter.e(writer, promotionAnswer.promotionImage);
        writer.k("promotion_link");
        promotionLinkAdapter.e(writer, promotionAnswer.promotionLink);
        writer.k("is_sponsored");
        ErrorHandler.r(promotionAnswer.isSponsored, isSponsoredAdapter, writer);
    }

    @Override
    public String toString() {
        // 39 is the label's length (21 + 17 + 1).
        return BundleFactory.l(39, "GeneratedJsonAdapter(QAPromotionAnswer)", "toString(...)");
    }
}
