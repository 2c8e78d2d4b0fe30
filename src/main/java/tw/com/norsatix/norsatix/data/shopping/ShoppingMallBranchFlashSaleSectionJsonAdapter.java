package tw.com.norsatix.norsatix.data.shopping;

import a2.b_2;

import dd.b0_2;
import dd.g0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import fd.e_2;

import java.util.List;

import kd.t_2;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

/**
 * All four names are required and none may be null.
 */
public final class ShoppingMallBranchFlashSaleSectionJsonAdapter extends l {
    public final l cardsAdapter;
    public final l countdownAdapter;
    public final l keyAdapter;
    public final l linkAdapter;
    public final b_2 options;

    public ShoppingMallBranchFlashSaleSectionJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        // Index order is key 0, link 1, countdown 2, cards 3, and the if-chain in read() tests
        // these numbers.
        this.options = b_2.E("key", "link", "countdown", "cards");
        t_2 annotations = t_2.p;
        this.keyAdapter = moshi.a(String.class, annotations, "key");
        this.linkAdapter = moshi.a(LinkV2.class, annotations, "link");
        this.countdownAdapter = moshi.a(Long.TYPE, annotations, "countdown");
        this.cardsAdapter = moshi.a(g0_2.f(List.class, ShoppingMallBranchFlashSaleProductCardEntity.class), annotations, "cards");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        String key = null;
        LinkV2 link = null;
        // countdown is boxed so that null can mean not yet seen. It is unboxed only after all four
        // values are known.
        Long countdown = null;
        List cards = null;
        while (reader.n()) {
            int index = reader.O(this.options);
            // This chain maps indexes like a switch. -1 stores nothing, 0 to 3 fill key, link,
            // countdown and cards, and any other index is ignored. A repeated name overwrites the
            // earlier value.
            if (index == -1) {
                reader.Q();
                reader.R();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // A name present with a null value fails inside the loop. A name never
                        // seen fails after the loop, checked in the order key, link, countdown,
                        // cards.
                        if (index == 3 && (cards = (List) this.cardsAdapter.a(reader)) == null) {
                            throw e_2.j("cards", "cards", reader);
                        }
                    } else if ((countdown = (Long) this.countdownAdapter.a(reader)) == null) {
                        throw e_2.j("countdown", "countdown", reader);
                    }
                } else if ((link = (LinkV2) this.linkAdapter.a(reader)) == null) {
                    throw e_2.j("link", "link", reader);
                }
            } else if ((key = (String) this.keyAdapter.a(reader)) == null) {
                throw e_2.j("key", "key", reader);
            }
        }
        reader.j();
        if (key == null) {
            throw e_2.e("key", "key", reader);
        } else if (link == null) {
            throw e_2.e("link", "link", reader);
        } else if (countdown == null) {
            throw e_2.e("countdown", "countdown", reader);
        } else if (cards != null) {
            return new ShoppingMallBranchFlashSaleSection(key, link, countdown.longValue(), cards);
        } else {
            throw e_2.e("cards", "cards", reader);
        }
    }

    @Override
    public final void e(r_2 writer, Object value) {
        ShoppingMallBranchFlashSaleSection shoppingMallBranchFlashSaleSection = (ShoppingMallBranchFlashSaleSection) value;
        j_2.f("writer", writer);
        if (shoppingMallBranchFlashSaleSection != null) {
            writer.d();
            writer.k("key");
            this.keyAdapter.e(writer, shoppingMallBranchFlashSaleSection.key);
            writer.k("link");
            this.linkAdapter.e(writer, shoppingMallBranchFlashSaleSection.link);
            writer.k("countdown");
            // The primitive countdown is boxed before it goes to the adapter.
            this.countdownAdapter.e(writer, Long.valueOf(shoppingMallBranchFlashSaleSection.countdown));
            writer.k("cards");
            this.cardsAdapter.e(writer, shoppingMallBranchFlashSaleSection.cards);
            writer.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 56 is 21 for "GeneratedJsonAdapter(", plus 34 for the class name, plus 1 for ")".
        StringBuilder sb = new StringBuilder(56);
        sb.append("GeneratedJsonAdapter(ShoppingMallBranchFlashSaleSection)");
        return sb.toString();
    }
}
