/*
 * Shows a full-screen photo page for gift promotions on top of CurationPhotoBaseActivity.
 * setupContent reads the gift array and the starting index, and showPage fills the page counter,
 * threshold, item name and original price for a gift. pageIndex is the state that links these
 * steps: setupContent sets it, showPage reads it and onSaveInstanceState stores it, so a recreated
 * activity reopens on the same gift.
 */
package tw.com.norsatix.norsatix.ec.market_curation;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import java.io.Serializable;

import analytics2.Analytics;

import app.curation.CurationPhotoBaseActivity;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.curation.PromotionDetail;
import tw.com.norsatix.norsatix.data.curation.PromotionItem;

import app.util2.ViewUtils;

public final class CurationFullGiftPhotoActivity extends CurationPhotoBaseActivity {
    /**
     * Null when the extra is absent or has another type, and then showPage leaves the page text
     * untouched.
     */
    public PromotionDetail[] giftList;

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // From API 33 the typed getSerializableExtra overload is used; older levels read the
        // untyped extra.
        Serializable extra = Build.VERSION.SDK_INT >= 33 ? intent.getSerializableExtra("keyFullGiftList", PromotionDetail[].class) : intent.getSerializableExtra("keyFullGiftList");
        // The untyped extra of older API levels is only taken when it holds the expected array type
        this.giftList = extra instanceof PromotionDetail[] ? (PromotionDetail[]) extra : null;
        // A saved index wins over the intent extra, which defaults to 0. For example, intent index
        // 1 and saved index 3 give 3.
        this.pageIndex = (savedInstanceState == null || !savedInstanceState.containsKey("keyFullGiftIndex")) ? getIntent().getIntExtra("keyFullGiftIndex", 0) : savedInstanceState.getInt("keyFullGiftIndex");
        // startPosition starts out equal to the resolved pageIndex.
        this.startPosition = this.pageIndex;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics.instance.trackScreen("CurationFullGiftPhotoActivity");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Written under the same key that setupContent looks for in the saved bundle.
        outState.putInt("keyFullGiftIndex", this.pageIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void showPage(int position) {
        PromotionDetail[] details = this.giftList;
        if (details != null) {
            // The counter is 1-based and uses pageIndex, not position. For example, index 0 of
            // 3 gifts shows 1 and 3.
            getBinding().tvPageInfo.setText(getString(R.string.curation_full_gift_page_info, Integer.valueOf(this.pageIndex + 1), Integer.valueOf(details.length)));
            // position must lie within the gift array, or this indexing throws.
            PromotionDetail promotionDetail = details[position];
            TextView infoView = getBinding().tvFullGiftInfo;
            ViewUtils.show(infoView);
            getBinding().tvFullGiftInfo.setText(promotionDetail.threshold);
            PromotionItem item = promotionDetail.item;
            TextView nameView = getBinding().tvFullGiftName;
            ViewUtils.show(nameView);
            getBinding().tvFullGiftName.setText(item.name);
            TextView priceView = getBinding().tvOriginPrice;
            ViewUtils.show(priceView);
            getBinding().tvOriginPrice.setText(getString(R.string.curation_full_gift_origin_price, item.originalPrice));
        }
    }
}
