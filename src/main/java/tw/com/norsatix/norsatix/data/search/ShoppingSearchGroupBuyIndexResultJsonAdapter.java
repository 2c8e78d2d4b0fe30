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

public final class ShoppingSearchGroupBuyIndexResultJsonAdapter extends f_2<ShoppingSearchGroupBuyIndexResult> {
    private final i_2.a_2 options;
    private final f_2<ShoppingSearchIndexMeta> metaAdapter;
    private final f_2<List<ShoppingSearchGroupBuyCardEntity>> dataAdapter;

    public ShoppingSearchGroupBuyIndexResultJsonAdapter(p_2 moshi) {
        r_2.g(moshi, "moshi");
        // Names are matched by position: 0 is meta and 1 is data, the indices the read loop
        // branches on. Reordering these names means updating those branches.
        i_2.a_2 of = i_2.a_2.a("meta", "data");
        r_2.f(of, "of(...)");
        this.options = of;
        f_2<ShoppingSearchIndexMeta> adapter = moshi.f(ShoppingSearchIndexMeta.class, T_2.e(), "meta");
        r_2.f(adapter, "adapter(...)");
        this.metaAdapter = adapter;
        f_2<List<ShoppingSearchGroupBuyCardEntity>> adapter2 = moshi.f(s_2.j(List.class, ShoppingSearchGroupBuyCardEntity.class), T_2.e(), "data");
        r_2.f(adapter2, "adapter(...)");
        this.dataAdapter = adapter2;
    }

    @Override
    public void j(m_2 writer, ShoppingSearchGroupBuyIndexResult shoppingSearchGroupBuyIndexResult) {
        writeIndexResult(writer, shoppingSearchGroupBuyIndexResult);
    }

    @Override
    public ShoppingSearchGroupBuyIndexResult b(i_2 reader) {
        r_2.g(reader, "reader");
        reader.b();
        ShoppingSearchIndexMeta shoppingSearchIndexMeta = null;
        List<ShoppingSearchGroupBuyCardEntity> list = null;
        // Keys may come in any order. If a key appears twice, its last value is kept.
        while (reader.i()) {
            int e0 = reader.e0(this.options);
            if (e0 != -1) {
                if (e0 == 0) {
                    ShoppingSearchIndexMeta parsedMeta = this.metaAdapter.b(reader);
                    // An explicit JSON null for meta is rejected here. A missing meta is caught
                    // after the loop.
                    if (parsedMeta == null) {
                        throw b_2.v("meta", "meta", reader);
                    }
                    shoppingSearchIndexMeta = parsedMeta;
                } else if (e0 == 1) {
                    list = this.dataAdapter.b(reader);
                    if (list == null) {
                        throw b_2.v("data_", "data", reader);
                    }
                }
            } else {
                // Names not listed in options are skipped along with their values, so extra fields
                // do not fail the read.
                reader.w0();
                reader.z0();
            }
        }
        reader.e();
        // Both fields are required, so reaching the end of the object without either one throws.
        if (shoppingSearchIndexMeta == null) {
            throw b_2.n("meta", "meta", reader);
        }
        if (list != null) {
            return new ShoppingSearchGroupBuyIndexResult(shoppingSearchIndexMeta, list);
        }
        throw b_2.n("data_", "data", reader);
    }

    public void writeIndexResult(m_2 writer, ShoppingSearchGroupBuyIndexResult shoppingSearchGroupBuyIndexResult) {
        r_2.g(writer, "writer");
        if (shoppingSearchGroupBuyIndexResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.m("meta");
        this.metaAdapter.j(writer, shoppingSearchGroupBuyIndexResult.getIndexMeta());
        writer.m("data");
        this.dataAdapter.j(writer, shoppingSearchGroupBuyIndexResult.getCards());
        writer.j();
    }

    public String toString() {
        // The capacity matches the output exactly: a 21-character prefix + a 33-character class
        // name + 1 = 55.
        StringBuilder sb = new StringBuilder(55);
        sb.append("GeneratedJsonAdapter(").append("ShoppingSearchGroupBuyIndexResult");
        sb.append(')');
        String sb2 = sb.toString();
        r_2.f(sb2, "toString(...)");
        return sb2;
    }
}
