package tw.com.norsatix.norsatix.data.shopping;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.BundleFactory;

import fd.e_2;

import kd.t_2;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

import app.kotlin.j_2;

/**
 * All seven names are required and none may be null. Each error call passes the field name first
 * and the JSON name second; these differ for promotionText, priceInfo and cashbackPercentage.
 */
public final class ShoppingMallBranchFlashSaleProductCardEntityJsonAdapter extends l {
    public final l idAdapter;
    public final l imageAdapter;
    public final l linkAdapter;
    public final b_2 options;
    public final l priceInfoAdapter;
    public final l titleAdapter;

    public ShoppingMallBranchFlashSaleProductCardEntityJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        // Case numbers in read() follow this order: id is 0 and cashback_percentage is 6.
        this.options = b_2.E("id", "title", "promotion_text", "image", "link", "price", "cashback_percentage");
        t_2 annotations = t_2.p;
        // also used for "cashback_percentage"
        idAdapter = moshi.a(Integer.TYPE, annotations, "id");
        // also used for "promotion_text"
        this.titleAdapter = moshi.a(String.class, annotations, "title");
        this.imageAdapter = moshi.a(Image.class, annotations, "image");
        this.linkAdapter = moshi.a(LinkV2.class, annotations, "link");
        // Registered under the field name "priceInfo", although the JSON name is "price".
        this.priceInfoAdapter = moshi.a(PriceInfo.class, annotations, "priceInfo");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        // id and cashbackPercentage are held as Integer rather than int, so null can mark a name
        // not yet seen.
        Integer id = null;
        String title = null;
        String promotionText = null;
        Image image = null;
        LinkV2 link = null;
        PriceInfo priceInfo = null;
        Integer cashbackPercentage = null;
        while (reader.n()) {
            int index = reader.O(this.options);
            // This one adapter serves both title and promotion_text below.
            l jsonAdapter = this.titleAdapter;
            // There is no default branch, so an index outside -1 to 6 leaves every value as it
            // was. A repeated name overwrites the earlier value.
            switch (index) {
                case -1:
                    reader.Q();
                    reader.R();
                    break;
                case 0:
                    id = (Integer) this.idAdapter.a(reader);
                    if (id == null) {
                        throw e_2.j("id", "id", reader);
                    }
                    break;
                case 1:
                    title = (String) jsonAdapter.a(reader);
                    if (title == null) {
                        throw e_2.j("title", "title", reader);
                    }
                    break;
                case 2:
                    promotionText = (String) jsonAdapter.a(reader);
                    if (promotionText != null) {
                        break;
                    } else {
                        throw e_2.j("promotionText", "promotion_text", reader);
                    }
                case 3:
                    image = (Image) this.imageAdapter.a(reader);
                    if (image == null) {
                        throw e_2.j("image", "image", reader);
                    }
                    break;
                case 4:
                    link = (LinkV2) this.linkAdapter.a(reader);
                    if (link == null) {
                        throw e_2.j("link", "link", reader);
                    }
                    break;
                case 5:
                    priceInfo = (PriceInfo) this.priceInfoAdapter.a(reader);
                    if (priceInfo == null) {
                        throw e_2.j("priceInfo", "price", reader);
                    }
                    break;
                case 6:
                    cashbackPercentage = (Integer) this.idAdapter.a(reader);
                    if (cashbackPercentage != null) {
                        break;
                    } else {
                        throw e_2.j("cashbackPercentage", "cashback_percentage", reader);
                    }
            }
        }
        // Missing values are checked in declaration order, and only the first one found is
        // reported.
        reader.j();
        if (id == null) {
            throw e_2.e("id", "id", reader);
        } else if (title == null) {
            throw e_2.e("title", "title", reader);
        } else if (promotionText == null) {
            throw e_2.e("promotionText", "promotion_text", reader);
        } else if (image == null) {
            throw e_2.e("image", "image", reader);
        } else if (link == null) {
            throw e_2.e("link", "link", reader);
        } else if (priceInfo == null) {
            throw e_2.e("priceInfo", "price", reader);
        } else if (cashbackPercentage != null) {
            return new ShoppingMallBranchFlashSaleProductCardEntity(id, title, promotionText, image, link, priceInfo, cashbackPercentage);
        } else {
            throw e_2.e("cashbackPercentage", "cashback_percentage", reader);
        }
    }

    @Override
    public final void e(r_2 writer, Object value) {
        ShoppingMallBranchFlashSaleProductCardEntity shoppingMallBranchFlashSaleProductCardEntity = (ShoppingMallBranchFlashSaleProductCardEntity) value;
        j_2.f("writer", writer);
        if (shoppingMallBranchFlashSaleProductCardEntity != null) {
            writer.d();
            writer.k("id");
            // No separate writer.k("title") follows this call; the "title" argument is that name.
            // Dropping it leaves the title value below without its key.
            BundleFactory.writeIntThenName(shoppingMallBranchFlashSaleProductCardEntity.id, this.idAdapter, writer, "title");
            this.titleAdapter.e(writer, shoppingMallBranchFlashSaleProductCardEntity.title);
            writer.k("promotion_text");
            this.titleAdapter.e(writer, shoppingMallBranchFlashSaleProductCardEntity.promotionText);
            writer.k("image");
            this.imageAdapter.e(writer, shoppingMallBranchFlashSaleProductCardEntity.image);
            writer.k("link");
            this.linkAdapter.e(writer, shoppingMallBranchFlashSaleProductCardEntity.link);
            writer.k("price");
            this.priceInfoAdapter.e(writer, shoppingMallBranchFlashSaleProductCardEntity.priceInfo);
            writer.k("cashback_percentage");
            // The int field is boxed here, because idAdapter also serves id.
            this.idAdapter.e(writer, shoppingMallBranchFlashSaleProductCardEntity.cashbackPercentage);
            writer.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 66 is 21 for "GeneratedJsonAdapter(", plus 44 for the class name, plus 1 for ")".
        StringBuilder sb = new StringBuilder(66);
        sb.append("GeneratedJsonAdapter(ShoppingMallBranchFlashSaleProductCardEntity)");
        return sb.toString();
    }
}
