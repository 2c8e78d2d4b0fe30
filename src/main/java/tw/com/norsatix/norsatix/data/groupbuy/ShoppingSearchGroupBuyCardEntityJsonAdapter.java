package tw.com.norsatix.norsatix.data.groupbuy;

import H6.T_2;

import T5.f_2;
import T5.i_2;
import T5.m_2;
import T5.p_2;

import U6.r_2;

import V5.b_2;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;

/**
 * Reads and writes ShoppingSearchGroupBuyCardEntity as one JSON object. Every one of the ten keys
 * must be present and non-null, or reading throws.
 */
public final class ShoppingSearchGroupBuyCardEntityJsonAdapter extends f_2<ShoppingSearchGroupBuyCardEntity> {
    private final i_2.a_2 options;
    private final f_2<String> stringAdapter;
    private final f_2<LinkV2> linkAdapter;
    private final f_2<RichPriceInfo> priceInfoAdapter;
    private final f_2<Image> imageAdapter;
    private final f_2<Boolean> booleanAdapter;
    private final f_2<Integer> intAdapter;

    public ShoppingSearchGroupBuyCardEntityJsonAdapter(p_2 moshi) {
        r_2.g(moshi, "moshi");
        // The case numbers in b() are positions in this list: "id" is 0 and "item_sold_count" is
        // 9. Reordering the names without renumbering the cases assigns values to the wrong
        // fields.
        i_2.a_2 map = i_2.a_2.a("id", "object_id", "title", "description", "link", "price", "image", "is_adult", "cover_mask", "item_sold_count");
        r_2.f(map, "of(...)");
        this.options = map;
        // One String adapter serves id, objectId, title, description and coverMask.
        f_2<String> stringAdapter = moshi.f(String.class, T_2.e(), "id");
        r_2.f(stringAdapter, "adapter(...)");
        this.stringAdapter = stringAdapter;
        f_2<LinkV2> linkAdapter = moshi.f(LinkV2.class, T_2.e(), "link");
        r_2.f(linkAdapter, "adapter(...)");
        this.linkAdapter = linkAdapter;
        f_2<RichPriceInfo> priceInfoAdapter = moshi.f(RichPriceInfo.class, T_2.e(), "priceInfo");
        r_2.f(priceInfoAdapter, "adapter(...)");
        this.priceInfoAdapter = priceInfoAdapter;
        f_2<Image> imageAdapter = moshi.f(Image.class, T_2.e(), "image");
        r_2.f(imageAdapter, "adapter(...)");
        this.imageAdapter = imageAdapter;
        // Boolean.TYPE and Integer.TYPE request primitive adapters, matching the primitive fields
        // isAdult and itemSoldCount.
        f_2<Boolean> booleanAdapter = moshi.f(Boolean.TYPE, T_2.e(), "isAdult");
        r_2.f(booleanAdapter, "adapter(...)");
        this.booleanAdapter = booleanAdapter;
        f_2<Integer> intAdapter = moshi.f(Integer.TYPE, T_2.e(), "itemSoldCount");
        r_2.f(intAdapter, "adapter(...)");
        this.intAdapter = intAdapter;
    }

    @Override // T5.f_2
    public void j(m_2 writer, ShoppingSearchGroupBuyCardEntity shoppingSearchGroupBuyCardEntity) {
        writeEntity(writer, shoppingSearchGroupBuyCardEntity);
    }

    @Override // T5.f_2
    public ShoppingSearchGroupBuyCardEntity b(i_2 reader) {
        r_2.g(reader, "reader");
        reader.b();
        // The locals are boxed so that null can mean "not seen yet", including for the two
        // primitive fields.
        Boolean isAdult = null;
        Integer itemSoldCount = null;
        String id = null;
        String objectId = null;
        String title = null;
        String description = null;
        LinkV2 link = null;
        RichPriceInfo priceInfo = null;
        Image image = null;
        String coverMask = null;
        while (reader.i()) {
            switch (reader.e0(this.options)) {
                // Case -1 covers any name outside options. It does not fail the parse; the loop
                // simply moves on.
                case -1:
                    reader.w0();
                    reader.z0();
                    break;
                case 0:
                    id = this.stringAdapter.b(reader);
                    if (id == null) {
                        throw b_2.v("id", "id", reader);
                    }
                    break;
                case 1:
                    objectId = this.stringAdapter.b(reader);
                    if (objectId == null) {
                        throw b_2.v("objectId", "object_id", reader);
                    }
                    break;
                case 2:
                    title = this.stringAdapter.b(reader);
                    if (title == null) {
                        throw b_2.v("title", "title", reader);
                    }
                    break;
                case 3:
                    description = this.stringAdapter.b(reader);
                    if (description == null) {
                        throw b_2.v("description", "description", reader);
                    }
                    break;
                case 4:
                    link = this.linkAdapter.b(reader);
                    if (link == null) {
                        throw b_2.v("link", "link", reader);
                    }
                    break;
                case 5:
                    priceInfo = this.priceInfoAdapter.b(reader);
                    if (priceInfo == null) {
                        throw b_2.v("priceInfo", "price", reader);
                    }
                    break;
                case 6:
                    image = this.imageAdapter.b(reader);
                    if (image == null) {
                        throw b_2.v("image", "image", reader);
                    }
                    break;
                case 7:
                    isAdult = this.booleanAdapter.b(reader);
                    if (isAdult == null) {
                        throw b_2.v("isAdult", "is_adult", reader);
                    }
                    break;
                case 8:
                    coverMask = this.stringAdapter.b(reader);
                    if (coverMask == null) {
                        throw b_2.v("coverMask", "cover_mask", reader);
                    }
                    break;
                case 9:
                    itemSoldCount = this.intAdapter.b(reader);
                    if (itemSoldCount == null) {
                        throw b_2.v("itemSoldCount", "item_sold_count", reader);
                    }
                    break;
            }
        }
        reader.e();
        if (id == null) {
            throw b_2.n("id", "id", reader);
        }
        if (objectId == null) {
            throw b_2.n("objectId", "object_id", reader);
        }
        if (title == null) {
            throw b_2.n("title", "title", reader);
        }
        if (description == null) {
            throw b_2.n("description", "description", reader);
        }
        if (link == null) {
            throw b_2.n("link", "link", reader);
        }
        if (priceInfo == null) {
            throw b_2.n("priceInfo", "price", reader);
        }
        if (image == null) {
            throw b_2.n("image", "image", reader);
        }
        if (isAdult == null) {
            throw b_2.n("isAdult", "is_adult", reader);
        }
        // isAdult is unboxed only after its presence check, so this line cannot hit a null.
        boolean booleanValue = isAdult.booleanValue();
        if (coverMask == null) {
            throw b_2.n("coverMask", "cover_mask", reader);
        }
        // The last check is inverted: the object is built when itemSoldCount is present, and
        // otherwise the method falls through to the throw.
        if (itemSoldCount != null) {
            return new ShoppingSearchGroupBuyCardEntity(id, objectId, title, description, link, priceInfo, image, booleanValue, coverMask, itemSoldCount.intValue());
        }
        throw b_2.n("itemSoldCount", "item_sold_count", reader);
    }

    /**
     * Writes all ten keys in the same order and under the same names that b() reads, including
     * "price" for priceInfo, so the output can be read back. A null entity throws instead of
     * writing JSON null.
     */
    public void writeEntity(m_2 writer, ShoppingSearchGroupBuyCardEntity shoppingSearchGroupBuyCardEntity) {
        r_2.g(writer, "writer");
        if (shoppingSearchGroupBuyCardEntity != null) {
            writer.d();
            writer.m("id");
            this.stringAdapter.j(writer, shoppingSearchGroupBuyCardEntity.getId());
            writer.m("object_id");
            this.stringAdapter.j(writer, shoppingSearchGroupBuyCardEntity.getObjectId());
            writer.m("title");
            this.stringAdapter.j(writer, shoppingSearchGroupBuyCardEntity.getTitle());
            writer.m("description");
            this.stringAdapter.j(writer, shoppingSearchGroupBuyCardEntity.getDescription());
            writer.m("link");
            this.linkAdapter.j(writer, shoppingSearchGroupBuyCardEntity.getLink());
            writer.m("price");
            this.priceInfoAdapter.j(writer, shoppingSearchGroupBuyCardEntity.getPriceInfo());
            writer.m("image");
            this.imageAdapter.j(writer, shoppingSearchGroupBuyCardEntity.getImage());
            writer.m("is_adult");
            this.booleanAdapter.j(writer, Boolean.valueOf(shoppingSearchGroupBuyCardEntity.isAdult()));
            writer.m("cover_mask");
            this.stringAdapter.j(writer, shoppingSearchGroupBuyCardEntity.getCoverMask());
            writer.m("item_sold_count");
            this.intAdapter.j(writer, Integer.valueOf(shoppingSearchGroupBuyCardEntity.getItemSoldCount()));
            writer.j();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // The capacity is exact: "GeneratedJsonAdapter(" is 21 characters, the class name is 32
        // and ")" is 1, giving 54.
        String name = new StringBuilder(54).append("GeneratedJsonAdapter(").append("ShoppingSearchGroupBuyCardEntity").append(')').toString();
        r_2.f(name, "toString(...)");
        return name;
    }
}
