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

public final class QAQuestionAgeJsonAdapter extends l {
    public final l intAdapter;
    /**
     * There is a single key, so index 0 is the only match that fills a value.
     */
    public final b_2 options = b_2.E("id");

    public QAQuestionAgeJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        intAdapter = moshi.a(Integer.TYPE, t_2.p, "id");
    }

    @Override
    public Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        Integer id = null;
        while (reader.n()) {
            int selectName = reader.O(options);
            // Any other matched index is passed over, and -1 takes the path below.
            if (selectName != -1) {
                if (selectName != 0) {
                    continue;
                }
                id = (Integer) intAdapter.a(reader);
                if (id == null) {
                    throw e_2.j("id", "id", reader);
                }
                continue;
            }
            reader.Q();
            reader.R();
        }
        reader.j();
        // A missing id fails here, after the object closes. A null id fails inside the loop
        // instead.
        if (id != null) {
            return new QAQuestionAge(id);
        }
        throw e_2.e("id", "id", reader);
    }

    @Override
    public void e(r_2 writer, Object obj) {
        QAQuestionAge value_ = (QAQuestionAge) obj;
        j_2.f("writer", writer);
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.k("id");
        intAdapter.e(writer, value_.id);
        writer.f();
    }

    @Override
    public String toString() {
        // 35 is the label's length (21 + 13 + 1).
        return BundleFactory.l(35, "GeneratedJsonAdapter(QAQuestionAge)", "toString(...)");
    }
}
