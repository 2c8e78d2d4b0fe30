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

public final class QAPostQuestionSubOptionJsonAdapter extends l {
    public final l intAdapter;
    public final l stringAdapter;
    /**
     * Names are matched by position: index 0 fills id and index 1 fills name, so the branches
     * below depend on this order.
     */
    public final b_2 options = b_2.E("id", "name");

    public QAPostQuestionSubOptionJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        t_2 annotations = t_2.p;
        // Looked up for the primitive int type, yet the value is read back as a boxed Integer so
        // that a JSON null can be detected below.
        intAdapter = moshi.a(Integer.TYPE, annotations, "id");
        stringAdapter = moshi.a(String.class, annotations, "name");
    }

    @Override
    public Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        Integer id = null;
        String string = null;
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.n()) {
            int selectName = reader.O(options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        continue;
                    }
                    string = (String) stringAdapter.a(reader);
                    // A null present under the key fails here. A key that never appears fails
                    // after the loop instead.
                    if (string == null) {
                        throw e_2.j("name", "name", reader);
                    }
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
        if (id == null) {
            throw e_2.e("id", "id", reader);
        }
        if (string == null) {
            throw e_2.e("name", "name", reader);
        }
        return new QAPostQuestionSubOption(id, string);
    }

    @Override
    public void e(r_2 writer, Object obj) {
        QAPostQuestionSubOption value_ = (QAPostQuestionSubOption) obj;
        j_2.f("writer", writer);
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.k("id");
        BundleFactory.s(value_.id, intAdapter, writer, "name");
        stringAdapter.e(writer, value_.name);
        writer.f();
    }

    @Override
    public String toString() {
        // 45 is the label's length: 21 for "GeneratedJsonAdapter(", 23 for the class name and 1
        // for ")".
        return BundleFactory.l(45, "GeneratedJsonAdapter(QAPostQuestionSubOption)", "toString(...)");
    }
}
