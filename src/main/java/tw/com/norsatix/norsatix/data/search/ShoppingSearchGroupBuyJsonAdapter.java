package tw.com.norsatix.norsatix.data.search;

import H6.T_2;

import T5.f_2;
import T5.i_2;
import T5.m_2;
import T5.p_2;
import T5.s_2;

import U6.r_2;

import V5.b_2;

import java.util.List;

import tw.com.norsatix.norsatix.data.groupbuy.ShoppingSearchGroupBuyCardEntity;

public final class ShoppingSearchGroupBuyJsonAdapter extends f_2<ShoppingSearchGroupBuy> {
    private final i_2.a_2 options;
    private final f_2<String> headerAdapter;
    private final f_2<List<ShoppingSearchGroupBuyCardEntity>> dataAdapter;

    public ShoppingSearchGroupBuyJsonAdapter(p_2 moshi) {
        r_2.g(moshi, "moshi");
        // Index 0 is header and index 1 is data. The read loop's branches depend on this order.
        i_2.a_2 of = i_2.a_2.a("header", "data");
        r_2.f(of, "of(...)");
        this.options = of;
        f_2<String> adapter = moshi.f(String.class, T_2.e(), "header");
        r_2.f(adapter, "adapter(...)");
        this.headerAdapter = adapter;
        f_2<List<ShoppingSearchGroupBuyCardEntity>> adapter2 = moshi.f(s_2.j(List.class, ShoppingSearchGroupBuyCardEntity.class), T_2.e(), "data");
        r_2.f(adapter2, "adapter(...)");
        this.dataAdapter = adapter2;
    }

    @Override
    public void j(m_2 writer, ShoppingSearchGroupBuy shoppingSearchGroupBuy) {
        writeGroupBuy(writer, shoppingSearchGroupBuy);
    }

    @Override
    public ShoppingSearchGroupBuy b(i_2 reader) {
        r_2.g(reader, "reader");
        reader.b();
        String str = null;
        List<ShoppingSearchGroupBuyCardEntity> list = null;
        // Key order is free. If a key repeats, the later value wins.
        while (reader.i()) {
            int e0 = reader.e0(this.options);
            if (e0 != -1) {
                if (e0 == 0) {
                    String parsedHeader = this.headerAdapter.b(reader);
                    // A JSON null header fails at once. An absent header is reported only after
                    // the whole object has been read.
                    if (parsedHeader == null) {
                        throw b_2.v("header_", "header", reader);
                    }
                    str = parsedHeader;
                } else if (e0 == 1) {
                    list = this.dataAdapter.b(reader);
                    if (list == null) {
                        throw b_2.v("data_", "data", reader);
                    }
                }
            } else {
                // Unlisted names and their values are passed over instead of failing the read.
                reader.w0();
                reader.z0();
            }
        }
        reader.e();
        if (str == null) {
            throw b_2.n("header_", "header", reader);
        }
        if (list != null) {
            return new ShoppingSearchGroupBuy(str, list);
        }
        throw b_2.n("data_", "data", reader);
    }

    public void writeGroupBuy(m_2 writer, ShoppingSearchGroupBuy shoppingSearchGroupBuy) {
        r_2.g(writer, "writer");
        // Null objects are refused. Callers that may pass null need the nullSafe wrapper named in
        // the message.
        if (shoppingSearchGroupBuy == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.m("header");
        this.headerAdapter.j(writer, shoppingSearchGroupBuy.getHeader());
        writer.m("data");
        this.dataAdapter.j(writer, shoppingSearchGroupBuy.getData());
        writer.j();
    }

    public String toString() {
        // The capacity fits the result exactly: 21 + 22 for the class name + 1 = 44.
        StringBuilder sb = new StringBuilder(44);
        sb.append("GeneratedJsonAdapter(").append("ShoppingSearchGroupBuy");
        sb.append(')');
        String sb2 = sb.toString();
        r_2.f(sb2, "toString(...)");
        return sb2;
    }
}
