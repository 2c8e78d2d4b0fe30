/*
 * Base for question-post list cells: holds the bound child views and drives the like button.
 * Subclasses store the post with setContent and call setUpLikeButton to paint the like state and
 * register this view as click listener. A tap then reaches onClick, which opens login for guests
 * or runs likePost. likePost logs an analytics event, flips the post's liked flag and count in
 * place, recolours the row, swaps the icon and sends the like request.
 */
package tw.com.norsatix.norsatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.analytics.Analytics;
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction;
import tw.com.norsatix.norsatix.core.user.NorsaTixUser;
import tw.com.norsatix.norsatix.data.post.question.QuestionPost;
import tw.com.norsatix.norsatix.enumeration.QuestionType;
import tw.com.norsatix.norsatix.event.CancelWannaKnowEvent;
import tw.com.norsatix.norsatix.ui.EllipsizingTextView;
import tw.com.norsatix.norsatix.user.UserUtils;
import tw.com.norsatix.norsatix.util.AppInfo;
import tw.com.norsatix.norsatix.util.ConnectionUtils;
import tw.com.norsatix.norsatix.util.Logger;
import tw.com.norsatix.norsatix.util.Navigator;

public abstract class BasePostCellView extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.text_post_author_name) TextView txtAuthorName;
    @BindView(R.id.text_post_title) TextView txtPostTitle;
    @BindView(R.id.text_post_date) TextView txtPostDate;
    @BindView(R.id.text_post_content2) EllipsizingTextView txtPostContent2;
    @BindView(R.id.text_post_interested) TextView txtNumInterestedOrLiked;
    @BindView(R.id.quantity_of_reply) TextView txtNumComment;
    @BindView(R.id.img_post_author_photo) ImageView imgAuthorPhoto;
    @BindView(R.id.img_post) ImageView imgPostPhoto;
    @BindView(R.id.plus_one_image_of_listitem_post) ImageView plusOneImg;
    @BindView(R.id.wanna_know_of_list_item_post) TextView wannaKnow;
    @BindView(R.id.btn_post_interested) LinearLayout followBtnWrapper;
    @BindView(R.id.text_reply_count_unit) TextView textReplyCountUnit;

    /**
     * The post a like tap acts on; it must be set through setContent before the first tap reaches
     * onClick.
     */
    protected QuestionPost currentPost;

    public BasePostCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Switches between the normal and selected icon by comparing the drawable id kept in the
     * view's tag, so the tag must already hold an Integer set through AppInfo.setImageWithTag.
     */
    public static void toggleInterestedIcon(ImageView innerCircleEffect) {
        if ((int) innerCircleEffect.getTag() == R.drawable.qa_btn_interested_normal) {
            AppInfo.setImageWithTag(innerCircleEffect, R.drawable.qa_btn_interested_selected);
        } else {
            AppInfo.setImageWithTag(innerCircleEffect, R.drawable.qa_btn_interested_normal);
        }
    }

    /**
     * Sets colours and icon straight from post.liked, so afterwards the icon tag matches the post
     * whatever the icon showed before.
     */
    private void updateLikeState(QuestionPost post) {
        if (post.liked) {
            txtNumInterestedOrLiked.setTextColor(getContext().getResources().getColor(R.color.pink_FE868F));
            wannaKnow.setTextColor(getContext().getResources().getColor(R.color.pink_FE868F));
            AppInfo.setImageWithTag(plusOneImg, R.drawable.qa_btn_interested_selected);
        } else {
            txtNumInterestedOrLiked.setTextColor(getContext().getResources().getColor(R.color.grey_AEAEAE));
            wannaKnow.setTextColor(getContext().getResources().getColor(R.color.grey_AEAEAE));
            AppInfo.setImageWithTag(plusOneImg, R.drawable.qa_btn_interested_normal);
        }
    }

    /**
     * The analytics event is logged before the network check, so it is sent even when the method
     * then returns offline without changing anything.
     */
    protected void likePost(QuestionPost post) {
        Map event = new HashMap<>();
        event.put("title", post.getTitle());
        event.put("key.analytics.post.id", post.getItem_id());
        event.put("key.analytics.owner.id", post.getOwner_id());
        event.put("keyQuestionPostTypeId", post.getForumItemTypeId());
        event.put("keyQuestionPostTypeName", QuestionType.get(post.getForumItemTypeId()).name());
        Analytics.getSharedInstance().trackEventWithProperties("likewhe", event);

        if (!ConnectionUtils.isNetworkAvailable(getContext())) {
            return;
        }
        // Inverts the shared post in place: liked false with likeCount 3 becomes liked true with
        // 4.
        boolean followFlag = !post.liked;
        post.liked = followFlag;
        if (!followFlag) {
            post.likeCount--;
            txtNumInterestedOrLiked.setTextColor(getContext().getResources().getColor(R.color.grey_AEAEAE));
            wannaKnow.setTextColor(getContext().getResources().getColor(R.color.grey_AEAEAE));
            // Sticky, so a subscriber that registers later still receives the last unlike.
            EventBus.getDefault().postSticky(new CancelWannaKnowEvent(post));
        } else {
            post.likeCount++;
            txtNumInterestedOrLiked.setTextColor(getContext().getResources().getColor(R.color.pink_FE868F));
            wannaKnow.setTextColor(getContext().getResources().getColor(R.color.pink_FE868F));
        }

        txtNumInterestedOrLiked.setText(String.valueOf(post.likeCount));
        // Toggling assumes the icon still shows the old liked value, as setUpLikeButton left it.
        toggleInterestedIcon(plusOneImg);
        // The same request is sent for both like and unlike.
        UserUtils.likeQuestion(post.getItem_id());
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_post_interested) {
            if (NorsaTixUser.INSTANCE.isLoggedIn()) {
                likePost(currentPost);
            } else {
                Navigator.openLogin(getContext(), LoginEntranceAction.DO_SOMETHING_ON_QA_PAGE);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Logger.e(getClass().getSimpleName(), "onFinishInflate");
        // Fills the @BindView fields from the inflated children; they stay null until this runs.
        ButterKnife.bind(this, this);
    }

    protected void setContent(QuestionPost post) {
        currentPost = post;
    }

    /**
     * Touches bound views, so it must run after onFinishInflate.
     */
    protected void setUpLikeButton(QuestionPost post) {
        wannaKnow.setText(R.string.like);
        updateLikeState(post);
        txtNumInterestedOrLiked.setText(String.valueOf(post.getLikeCount()));
        followBtnWrapper.setOnClickListener(this);
    }

}
