/*
 * Reacts to ViewPager page selection for one of three targets, chosen by the type code. Code 0
 * treats the target as a GroupbuyBCoverView and shows the page number, code 1 treats it as a
 * CurationPhotoBaseActivity, and any other code as a CurationImagePhotoActivity. Both activity
 * branches record the new index, make the controls visible again and undo zoom on the page now
 * shown. The scroll and scroll-state callbacks take no action for any type.
 */
package app.groupbuy.ui;

import android.view.KeyEvent;

import app.curation.CurationPhotoBaseActivity;
import androidx.viewpager.widget.ViewPager;
import text.TextUtil;
import app.util2.ViewUtils;

import tw.com.norsatix.norsatix.data.curation.CoverImg;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBCoverView;
import tw.com.norsatix.norsatix.ec.market_curation.CurationImagePhotoActivity;
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationPhotoView;
import tw.com.norsatix.norsatix.ui.EllipsizingTextView;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final int type;
    /**
     * Typed as KeyEvent.Callback, which Android views and activities both implement. The type code
     * decides which cast onPageSelected applies, so a mismatched pair throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public PageChangeListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    private final void onTabReselected(int i) {
    }

    private final void onTabSelected(int i) {
    }

    private final void onTabUnselected(int i) {
    }

    private final void onOffsetChanged(int i, float f) {
    }

    private final void onScrollEnd(int i, float f) {
    }

    private final void onScrollProgress(int i, float f) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i3) {
        int i2 = this.type;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        int i2 = this.type;
    }

    @Override
    public final void onPageSelected(int i) {
        int i2 = this.type;
        Object obj = this.target;
        switch (i2) {
            case 0:
                ((GroupbuyBCoverView) obj).showPageNumber(i);
                break;
            case 1:
                CurationPhotoBaseActivity photoActivity = (CurationPhotoBaseActivity) obj;
                photoActivity.pageIndex = i;
                photoActivity.setControlsVisible(true);
                photoActivity.showPage(i);
                // The page is found by a tag equal to its position, so each page view must be
                // tagged this way; a page that is off-screen or untagged gives null and is
                // skipped.
                CurationPhotoView photoView = (CurationPhotoView) photoActivity.getBinding().vpImage.findViewWithTag(Integer.valueOf(i));
                // Reset any zoom left on the page that is being shown
                if (photoView != null && photoView.getScale() > 1.0f) {
                    photoView.setScale(1.0f);
                }
                break;
            default:
                CurationImagePhotoActivity curationImagePhotoActivity = (CurationImagePhotoActivity) obj;
                curationImagePhotoActivity.currentIndex = i;
                curationImagePhotoActivity.controlsVisible = true;
                ViewUtils.makeVisible(curationImagePhotoActivity.getBinding().imgClose);
                CoverImg[] coverImgArr = curationImagePhotoActivity.coverList;
                if (coverImgArr != null) {
                    EllipsizingTextView ellipsizingTextView = curationImagePhotoActivity.getBinding().tvCaption;
                    // The caption is set back to five lines with its tag FALSE before the new text
                    // is set. coverImgArr[i] needs an entry for every pager position.
                    ellipsizingTextView.setMaxLines(5);
                    ellipsizingTextView.setTag(Boolean.FALSE);
                    TextUtil.setCaptionText(curationImagePhotoActivity.getBinding().tvCaption, coverImgArr[i].caption);
                }
                // Same zoom reset as the other activity branch, through this binding's viewPager.
                CurationPhotoView curationPhotoView = (CurationPhotoView) curationImagePhotoActivity.getBinding().viewPager.findViewWithTag(Integer.valueOf(i));
                if (curationPhotoView != null && curationPhotoView.getScale() > 1.0f) {
                    curationPhotoView.setScale(1.0f);
                }
                break;
        }
    }
}
