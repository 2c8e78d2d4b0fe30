/*
 * Shows a swipeable banner of cover images in a ViewPager with a page counter label. setCoverImgs
 * builds a CurationBannerAdapter, opens the pager at startPageIndex and attaches a
 * BannerPageListener. updatePageInfo derives the counter from that adapter, so setCoverImgs must
 * have run first. While attached to a window the view is registered on the default EventBus. Hide
 * events set paused and make the counter invisible; show events clear paused and recompute the
 * counter from the current page.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import bk.PageInfoHideEvent;
import bk.PageInfoShowEvent;

import app.groupbuy.BannerPageListener;

import de.greenrobot.event.EventBus;

import java.util.List;

import jd.j_2;

import ma.TextUtil;

import app.curation2.ViewHolderFactory;
import app.curation2.CurationBannerAdapter;

import app.databinding.MarketCurationBannerViewBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.curation.CoverImg;
import tw.com.norsatix.norsatix.ui.OvalTextView;

import app.util2.ViewUtils;

import app.kotlin.NullChecks;

public final class MarketCurationBannerView extends ConstraintLayout {

    public List<CoverImg> coverImgs;

    public final j_2 binding;

    public CurationBannerAdapter adapter;

    /**
     * The page opened when cover images arrive; setStartPageIndex also moves the pager
     * immediately.
     */
    public int startPageIndex;

    public boolean paused;

    // Set by MarketCurationBannerView_ViewBinding from vp_banner and tv_page_info, cleared on unbind.
    public ViewPager vpBanner;

    public android.widget.TextView tvPageInfo;

    public CurationYoutubeView youtubeView;

    private BannerPageListener pageListener;

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public MarketCurationBannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflate(context, R.layout.market_curation_banner_view, this);

        NullChecks.checkParameter("context", context);

        this.binding = new j_2(
                new ViewHolderFactory(4, this)
        );
    }

    private final MarketCurationBannerViewBinding getBinding() {
        return (MarketCurationBannerViewBinding) this.binding.getValue();
    }

    public static final MarketCurationBannerViewBinding bindingOf(MarketCurationBannerView MarketCurationBannerView) {
        return MarketCurationBannerView.getBinding();
    }

    /**
     * The counter only appears with more than one item. For position 2 of 5 items the format gets
     * 3 and 5. With zero or one item, info stays null and that null is passed to setTextOrGone.
     */
    public final void updatePageInfo(int position) {

        String info = null;

        CurationBannerAdapter adapter1 = this.adapter;

        if (adapter1 == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        if (adapter1.items.size() > MarketCurationBannerView.DEFAULT_INDEX + 1) {

            Context context = getContext();
            Object[] objArr = new Object[2];
            objArr[MarketCurationBannerView.DEFAULT_INDEX] = Integer.valueOf(position + 1);

            CurationBannerAdapter adapter2 = this.adapter;
            if (adapter2 == null) {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
            objArr[MarketCurationBannerView.DEFAULT_INDEX + 1] = Integer.valueOf(adapter2.items.size());
            info = context.getString(
                /* id */ R.string.page_number_format,
                /* formatArgs */ objArr
            );
        }
        OvalTextView textView = getBinding().tvPageInfo;

        TextUtil.setTextOrGone(textView, info);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and unregistered on detach, so the event handlers only run while
        // the view is attached and the bus drops its reference once it is detached.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public final void onEvent(PageInfoHideEvent event) {
        NullChecks.checkParameter("event", event);
        this.paused = true;
        OvalTextView textView = getBinding().tvPageInfo;
        NullChecks.checkExpression("tvPageInfo", textView);
        // Invisible rather than gone, so hiding the counter keeps its layout space.
        ViewUtils.makeInvisible(textView);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        ViewPager viewPager = getBinding().viewPager;
        // A limit of 2 keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(MarketCurationBannerView.DEFAULT_INDEX + 2);
    }

    public final void setCoverImgs(final List<CoverImg> coverImgs) {

        NullChecks.checkParameter("coverImgs", coverImgs);
        this.coverImgs = coverImgs;
        this.adapter = new CurationBannerAdapter(this, coverImgs);
        // The counter is computed from startPageIndex, the same page the pager is about to open.
        updatePageInfo(this.startPageIndex);
        ViewPager viewPager1 = getBinding().viewPager;
        CurationBannerAdapter adapter1 = this.adapter;
        if (adapter1 != null) {
            viewPager1.setAdapter(adapter1);
            viewPager1.setCurrentItem(this.startPageIndex);
            // The listener from an earlier call is removed before a new one is added, so repeated
            // calls do not stack listeners.
            if (this.pageListener != null) {
                viewPager1.removeOnPageChangeListener(this.pageListener);
            }
            this.pageListener = new BannerPageListener(this, coverImgs, MarketCurationBannerView.DEFAULT_INDEX + 1);
            viewPager1.addOnPageChangeListener(this.pageListener);
        } else {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
    }

    public final void setCurationName(String curationName) {
        NullChecks.checkParameter("curationName", curationName);
    }

    public final void setStartPageIndex(int startPageIndex) {
        this.startPageIndex = startPageIndex;
        getBinding().viewPager.setCurrentItem(startPageIndex);
    }

    public final void onEvent(PageInfoShowEvent event) {
        NullChecks.checkParameter("event", event);
        this.paused = false;
        // Throws through updatePageInfo if setCoverImgs has not yet created the adapter.
        this.updatePageInfo(this.getBinding().viewPager.getCurrentItem());
    }

}
