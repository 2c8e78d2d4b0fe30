package tw.com.norsatix.norsatix.data.qa;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import bundle.BundleFactory;

import fd.e_2;

import kd.t_2;

import app.kotlin.j_2;

public final class QAQuestionAuthorJsonAdapter extends l {
    public final l stringAdapter;
    /**
     * Index 0 is nickname, 1 is title and 2 is avatar_url. The branches fill string, string2 and
     * string3 in that order.
     */
    public final b_2 options = b_2.E("nickname", "title", "avatar_url");

    public QAQuestionAuthorJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        // This one String adapter, looked up under "nickname", serves all three fields.
        stringAdapter = moshi.a(String.class, t_2.p, "nickname");
    }

    @Override
    public Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        String string = null;
        String string2 = null;
        String string3 = null;
        // The branches have no continue, so each one falls through to the end of the loop body. A
        // repeated key keeps its last value.
        while (reader.n()) {
            int selectName = reader.O(options);
            if (selectName != -1) {
                if (selectName == 0) {
                    string = (String) stringAdapter.a(reader);
                    // A JSON null fails here, naming both the field and the key. An absent key
                    // fails after the loop.
                    if (string == null) {
                        throw e_2.j("nickname", "nickname", reader);
                    }
                } else if (selectName == 1) {
                    string2 = (String) stringAdapter.a(reader);
                    if (string2 == null) {
                        throw e_2.j("title", "title", reader);
                    }
                } else if (selectName == 2) {
                    string3 = (String) stringAdapter.a(reader);
                    if (string3 == null) {
                        throw e_2.j("avatarUrl", "avatar_url", reader);
                    }
                }
            } else {
                reader.Q();
                reader.R();
            }
        }
        reader.j();
        if (string == null) {
            throw e_2.e("nickname", "nickname", reader);
        }
        if (string2 == null) {
            throw e_2.e("title", "title", reader);
        }
        if (string3 != null) {
            return new QAQuestionAuthor(string, string2, string3);
        }
        throw e_2.e("avatarUrl", "avatar_url", reader);
    }

    @Override
    public void e(r_2 writer, Object obj) {
        QAQuestionAuthor value_ = (QAQuestionAuthor) obj;
        j_2.f("writer", writer);
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.k("nickname");
        stringAdapter.e(writer, value_.nickname);
        writer.k("title");
        stringAdapter.e(writer, value_.title);
        // The key written is avatar_url, which matches options, not the field name avatarUrl.
        writer.k("avatar_url");
        stringAdapter.e(writer, value_.avatarUrl);
        writer.f();
    }

    @Override
    public String toString() {
        // 38 is the label's length (21 + 16 + 1).
        return BundleFactory.l(38, "GeneratedJsonAdapter(QAQuestionAuthor)", "toString(...)");
    }
}
