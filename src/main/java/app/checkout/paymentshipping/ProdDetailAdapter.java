/*
 * Recycler adapter that works in one of two modes, fixed by the constructor. Mode 0, from the
 * no-argument constructor, shows product images from the List in source: it loads each one into an
 * inflated image row and attaches a ClickDispatcher with its position. Mode 1 shows gift rows from
 * details and binds each PromotionDetail with its index and the CurationPromotionView held in
 * source. The untyped details and source fields change meaning with the mode, so every switch on
 * mode must keep both cases consistent.
 */
package app.checkout.paymentshipping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.curation2.CurationBlankHolder;
import app.groupbuy.ClickDispatcher;
import app.image.ImageLoader;
import app.link.ProdImage;
import app.layout.ColorStateUtil;

import java.util.ArrayList;
import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.curation.PromotionDetail;
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationGiftView;
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationPromotionView;

public final class ProdDetailAdapter extends RecyclerView.Adapter {
    /**
     * Used only in mode 1, where it holds the ArrayList of PromotionDetail entries.
     */
    public Object details;
    public final int mode;
    /**
     * In mode 0 this is the image List; in mode 1 it is the CurationPromotionView used as the gift
     * click target.
     */
    public Object source;

    /**
     * Nothing assigns source here, so in mode 0 it must be set before the adapter is used;
     * otherwise getItemCount throws NullPointerException.
     */
    public ProdDetailAdapter() {
        super();
        this.mode = 0;
    }

    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((List) this.source).size();
            default:
                // Any mode other than 0 counts the details list.
                return ((ArrayList) this.details).size();
        }
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                xd.j_2.f("holder", imageViewHolder);
                View findViewById = imageViewHolder.itemView.findViewById(R.id.image);
                xd.j_2.e("findViewById(...)", findViewById);
                ImageLoader.load((ImageView) findViewById, (ProdImage) ((List) this.source).get(i), 6);
                // The position is captured at bind time, so the dispatcher reports the index this
                // row had when it was last bound.
                imageViewHolder.itemView.setOnClickListener(new ClickDispatcher(i, 2, this));
                return;
            default:
                CurationBlankHolder curationBlankHolder = (CurationBlankHolder) holder;
                xd.j_2.f("holder", curationBlankHolder);
                CurationGiftView curationGiftView = (CurationGiftView) curationBlankHolder.itemView.findViewById(R.id.curation_gift_view);
                curationGiftView.setData((PromotionDetail) ((ArrayList) this.details).get(i));
                curationGiftView.setIndex(i);
                curationGiftView.setGiftViewClickAction((CurationPromotionView) this.source);
                return;
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                xd.j_2.f("parent", viewGroup);
                Context context = viewGroup.getContext();
                xd.j_2.e("getContext(...)", context);
                // Image rows are inflated through ColorStateUtil and gift rows through
                // LayoutInflater. Both pass false for attachToRoot so that RecyclerView attaches
                // the view itself.
                View inflate = ColorStateUtil.inflate(context, R.layout.market_item_prod_detail_image_item, viewGroup, false);
                return new ImageViewHolder(inflate);
            default:
                xd.j_2.f("parent", viewGroup);
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                View inflate2 = from.inflate(R.layout.cell_curation_gift_item, viewGroup, false);
                xd.j_2.e("inflate(...)", inflate2);
                return new CurationBlankHolder(inflate2);
        }
    }

    public ProdDetailAdapter(ArrayList arrayList, CurationPromotionView curationPromotionView) {
        super();
        this.mode = 1;
        this.details = arrayList;
        this.source = curationPromotionView;
    }
}
