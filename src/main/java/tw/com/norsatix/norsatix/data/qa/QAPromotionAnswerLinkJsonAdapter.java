package tw.com.norsatix.norsatix.data.qa;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import bundle.BundleFactory;

import fd.e_2;

import kd.t_2;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

public final class QAPromotionAnswerLinkJsonAdapter extends l {
    public final l thumbnailAdapter;
    /**
     * This one String adapter, looked up under "name", reads and writes name, call_to_action and
     * url alike.
     */
    public final l stringAdapter;
    /**
     * Index 0 is thumbnail, 1 is name, 2 is call_to_action and 3 is url. The branches below depend
     * on this order.
     */
    public final b_2 options = b_2.E("thumbnail", "name", "call_to_action", "url");

    public QAPromotionAnswerLinkJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        t_2 annotations = t_2.p;
        thumbnailAdapter = moshi.a(Image.class, annotations, "thumbnail");
        stringAdapter = moshi.a(String.class, annotations, "name");
    }

    @Override
    public Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        Image image = null;
        // string, string2 and string3 hold name, callToAction and url, in that order.
        String string = null;
        String string2 = null;
        String string3 = null;
        // Later duplicates of a key overwrite earlier values.
        while (reader.n()) {
            int selectName = reader.O(options);
            if (selectName != -1) {
                if (selectName == 0) {
                    image = (Image) thumbnailAdapter.a(reader);
                    if (image == null) {
                        throw e_2.j("thumbnail", "thumbnail", reader);
                    }
                    continue;
                } else if (selectName == 1) {
                    string = (String) stringAdapter.a(reader);
                    if (string == null) {
                        // A JSON null under the key fails here. A key that never appears fails
                        // after the loop instead.
                        throw e_2.j("name", "name", reader);
                    }
                    continue;
                } else if (selectName == 2) {
                    string2 = (String) stringAdapter.a(reader);
                    if (string2 == null) {
                        throw e_2.j("callToAction", "call_to_action", reader);
                    }
                    continue;
                } else if (selectName == 3) {
                    string3 = (String) stringAdapter.a(reader);
                    if (string3 == null) {
                        throw e_2.j("url", "url", reader);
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
        if (image == null) {
            throw e_2.e("thumbnail", "thumbnail", reader);
        }
        if (string == null) {
            throw e_2.e("name", "name", reader);
        }
        if (string2 == null) {
            throw e_2.e("callToAction", "call_to_action", reader);
        }
        // url is checked last, so it is reported missing only when the other three are present.
        if (string3 != null) {
            return new QAPromotionAnswerLink(image, string, string2, string3);
        }
        throw e_2.e("url", "url", reader);
    }

    @Override
    public void e(r_2 writer, Object obj) {
        QAPromotionAnswerLink value_ = (QAPromotionAnswerLink) obj;
        j_2.f("writer", writer);
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.k("thumbnail");
        thumbnailAdapter.e(writer, value_.thumbnail);
        writer.k("name");
        stringAdapter.e(writer, value_.name);
        writer.k("call_to_action");
        stringAdapter.e(writer, value_.callToAction);
        writer.k("url");
        stringAdapter.e(writer, value_.url);
        writer.f();
    }

    @Override
    public String toString() {
        // 43 is the label's length (21 + 21 + 1).
        return BundleFactory.l(43, "GeneratedJsonAdapter(QAPromotionAnswerLink)", "toString(...)");
    }
}
