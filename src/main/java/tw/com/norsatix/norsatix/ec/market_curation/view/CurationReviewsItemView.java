/*
 * A review card: member image, name, rating, title, text and one review image in a frame, bound
 * after inflation. setGap widens the card and image frame by the same pixel gap, and scales the
 * other sizes from it. It writes into existing layout params, so it must run once the view and
 * both image views have them.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.CircleImageView;
import tw.com.norsatix.norsatix.util.AppInfo;

public class CurationReviewsItemView extends LinearLayout {
    @BindView(R.id.img_member)
    CircleImageView imgMember;
    @BindView(R.id.tv_member_name)
    TextView tvMemberNumber;
    @BindView(R.id.rb_rating)
    RatingBar rbRating;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.img_review)
    ImageView imgReview;
    @BindView(R.id.view_dash_line)
    View viewDashLine;
    @BindView(R.id.layout_img)
    FrameLayout layutImg;

    public CurationReviewsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setGap(int gap) {
        // The card is 322dp wide plus the gap, which is in pixels.
        getLayoutParams().width = AppInfo.dpToPx(getContext(), 322) + gap;

        int imgWidth = AppInfo.dpToPx(getContext(), 130) + gap;
        // The frame keeps the 130:110 shape of its base size; for example, if 130dp is 390 px,
        // 110dp is 330 px and the gap is 39, the width is 429 and the height 330 × 1.1 = 363.
        int imgHeight = (int) (AppInfo.dpToPx(getContext(), 110f) * (imgWidth * 1.0f / AppInfo.dpToPx(getContext(), 130f)));
        layutImg.getLayoutParams().width = imgWidth;
        layutImg.getLayoutParams().height = imgHeight;

        // The image is 10dp narrower than its frame and 3:4 in height; continuing with 10dp as 30
        // px, 429 gives 399 wide and 299 high after truncation.
        int reviewImgWidth = imgWidth - AppInfo.dpToPx(getContext(), 10f);
        imgReview.getLayoutParams().width = reviewImgWidth;
        imgReview.getLayoutParams().height = (int) (reviewImgWidth * 0.75f);
    }
}
