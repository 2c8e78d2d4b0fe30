/*
 * Shows one curation promotion: a title and a content text, plus a gift block when the promotion
 * carries gift data. The gift block holds a horizontal list of detail items and a description of
 * its terms that can be shown or collapsed. onFinishInflate must run before setData, because it
 * creates the ProdDetailAdapter and the ArrayList that setData later clears and refills in place.
 * The binding is read through the j_2 holder on each access. Clicks go to two
 * PromotionToggleListener instances: kind 0 on the whole view and kind 1 on the gift toggle.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.DefaultGapStrategy;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jd.j_2;

import app.checkout.paymentshipping.ProdDetailAdapter;

import ma.TextUtil;

import app.curation2.CurationCallback;
import app.curation2.HorizontalSwipeListener;
import app.curation2.PromotionToggleListener;
import app.curation2.ViewHolderFactory;

import app.databinding.CurationPromotionViewBinding;

import t5.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.curation.CurationPromotion;
import tw.com.norsatix.norsatix.data.curation.PromotionInfo;

import app.util2.ViewUtils;


import app.kotlin.NullChecks;

public final class CurationPromotionView extends ConstraintLayout implements CurationCallback {

    public ProdDetailAdapter adapter;

    public CurationPromotion promotion;

    public final j_2 binding;

    /**
     * setData reads this to decide whether the gift description starts shown. Nothing in this
     * class writes it, so it stays false unless it is set from outside.
     */
    public boolean expanded;

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public CurationPromotionView(Context context, AttributeSet attributeSet) {

        super(context, attributeSet, 0);
        inflate(context, R.layout.curation_promotion_view, this);

        NullChecks.checkParameter("context", context);

        this.binding = new j_2(
                new ViewHolderFactory(2, this)
        );
    }

    public final CurationPromotion getData() {
        return promotion;
    }

    /**
     * Swaps the toggle's drawable between two resources and shows tvGiftDesc only when visible is
     * true. The hidden state uses GONE, so the description also gives up its layout space.
     */
    public final void setGiftVisible(boolean visible) {

        TextUtil.setDrawable(
                getBinding().tvGiftToggle,
                DEFAULT_INDEX,
                visible ? 2131231162 : 2131231161,
                11
        );

        TextView textView = getBinding().tvGiftDesc;

        textView.setVisibility(
            !visible ? View.GONE : View.VISIBLE
        );
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        RecyclerView recyclerView = getBinding().rvDetails;

        int dividerSize = DimensionUtils.dpToPx(19);
        HorizontalSwipeListener swipeListener = new HorizontalSwipeListener();
        recyclerView.getContext();

        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext());
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so details scroll sideways; nested
        // scrolling is off so the row does not hand its scroll to a scrolling parent.
        manager.setOrientation(DEFAULT_INDEX);
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnItemTouchListener(swipeListener);
        // The gap decoration is only added when 19dp converts to a positive pixel count.
        if (dividerSize > 0) {
            int backgroundRes = 0;
            DefaultGapStrategy style = new DefaultGapStrategy();
            GapItemDecorationV2 gridItemDecoration = new GapItemDecorationV2(
                    recyclerView, dividerSize, backgroundRes, R.color.transparent, style);
            recyclerView.addItemDecoration(gridItemDecoration);
        }


        // Starts on an empty ArrayList. setData casts adapter.details back to ArrayList and
        // mutates it, so the adapter must keep using that same list.
        this.adapter = new ProdDetailAdapter(
                new ArrayList(),
                this
        );
        RecyclerView recyclerView1 = getBinding().rvDetails;
        ProdDetailAdapter adapter1 = this.adapter;
        if (adapter1 == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        recyclerView1.setAdapter(adapter1);

        this.setOnClickListener(
            new PromotionToggleListener(this, DEFAULT_INDEX)
        );
    }

    public final void setData(CurationPromotion promotion) {

        // The promotion is stored even when null, but a null leaves the earlier texts and gift
        // block as they were.
        this.promotion = promotion;
        if (promotion == null) {
            return;
        }

        PromotionInfo data = promotion.data;

        getBinding().tvTitle.setText(promotion.title);
        getBinding().tvContent.setText(promotion.content);
        // Without gift data the gift block is hidden and the rest is skipped, so the details and
        // terms keep their previous contents.
        if (data == null) {
            ViewUtils.makeGone(getBinding().layoutGift);
            return;
        }

        List terms = data.terms;
        ViewUtils.makeVisible(getBinding().layoutGift);
        ProdDetailAdapter adapter1 = this.adapter;
        if (adapter1 == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }

        List details = data.details;
        // Clearing and refilling the adapter's own list, then calling notifyDataSetChanged,
        // replaces all rows instead of appending to the last promotion's rows.
        ArrayList original = (ArrayList) adapter1.details;
        original.clear();
        original.addAll(details);
        adapter1.notifyDataSetChanged();

        setGiftVisible(this.expanded);

        StringBuilder builder = new StringBuilder("");
        String giftDesc = getContext().getString(R.string.curation_full_gift_desc_item);
        NullChecks.checkExpression("getString(...)", giftDesc);
        int size = terms.size();
        int size1 = terms.size();
        // Each term is formatted with the one-argument gift string, with a newline between entries
        // and none after the last. For terms [A, B] the text is format(A), a newline, then
        // format(B). An empty list gives an empty text.
        for (int i1 = DEFAULT_INDEX; i1 < size1; ++i1) {
            Object[] objArr = new Object[1];
            objArr[DEFAULT_INDEX] = terms.get(i1);
            String text = String.format(giftDesc, Arrays.copyOf(objArr, objArr.length));
            builder.append(text);
            if (i1 != size - 1) {
                builder.append("\n");
            }
        }
        getBinding().tvGiftDesc.setText(builder.toString());


        // Set again on every setData that has gift data, replacing the toggle's previous listener.
        getBinding().tvGiftToggle.setOnClickListener(
            new PromotionToggleListener(this, 1)
        );
    }

    private final CurationPromotionViewBinding getBinding() {
        return (CurationPromotionViewBinding) this.binding.getValue();
    }
}
