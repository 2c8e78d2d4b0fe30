/*
 * Fills one community post card from a PostInterface. setContent stores the post and then runs the
 * setup helpers, which all read that stored post. They show or hide the date, attached image,
 * category and hot tags, and colour the interest counter. Taps on the card or content open the
 * post only when it is a QuestionPost. Taps on the follow area either toggle interest, treating
 * the post as a QuestionPost, or open login for a logged-out user. A long press on the content
 * copies its text to the clipboard and flashes the view's background.
 */
package tw.com.norsatix.norsatix.view;

import static org.apache.commons.lang3.StringUtils.isEmpty;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.klinker.android.link_builder.Link;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction;
import tw.com.norsatix.norsatix.core.user.NorsaTixUser;
import tw.com.norsatix.norsatix.data.post.CategoryList;
import tw.com.norsatix.norsatix.data.post.question.QuestionPost;
import tw.com.norsatix.norsatix.dialogfragment.LikeOrSuggestAppDF;
import tw.com.norsatix.norsatix.enumeration.FixedQuestionCategory;
import tw.com.norsatix.norsatix.event.CancelWannaKnowEvent;
import tw.com.norsatix.norsatix.image.ImageLoader;
import tw.com.norsatix.norsatix.user.UserUtils;
import tw.com.norsatix.norsatix.util.AppInfo;
import tw.com.norsatix.norsatix.util.BabyAgeUtils;
import tw.com.norsatix.norsatix.util.CategoryRepository;
import tw.com.norsatix.norsatix.util.ConnectionUtils;
import tw.com.norsatix.norsatix.util.FeatureToggle;
import tw.com.norsatix.norsatix.util.Logger;
import tw.com.norsatix.norsatix.util.Navigator;

/**
 * <h1>社群卡套版</h1>
 */
public class GroupPostCellView extends BasePostCellView {

    /**
     * Read-only view of a post for the card, except setMediumAttachedPhotoURL, which
     * setUpAttachedImage uses to store the derived medium-size URL back on the item.
     */
    public interface PostInterface extends Serializable {
        boolean isShowImage();

        String getMediumAttachedPhotoURL();

        int getFollowerCount();

        boolean isFollower(int userId);

        String getAttachedImageUrl();

        Date getCreatedDate();

        int getCommentCount();

        String getOwnerName();

        String getOwnerAvatarUrl();

        void setMediumAttachedPhotoURL(String url);

        String getTitle();

        int getOwnerId();

        String getContent();

        boolean isHot();
    }

    @BindView(R.id.layout_post_item)
    LinearLayout layoutPost;
    @BindView(R.id.img_post_pupu_baby)
    ImageView imgPostPuPuBaby;
    @BindView(R.id.img_post_shit)
    ImageView imgPostShit;
    @BindView(R.id.edit_post_btn)
    ImageButton btnEdit;
    @BindView(R.id.text_alert_baby_health)
    TextView textAlertBabyHealth;

    private CategoryList.Category category;
    @BindView(R.id.text_post_tag)
    TextView textPostTag;
    @BindView(R.id.text_category_tag)
    TextView textCategoryTag;
    @BindView(R.id.text_source_prefix)
    View textSourcePrefix;
    @BindView(R.id.img_post_source)
    ImageView imgPostSource;
    @BindView(R.id.btn_source_link)
    TextView btnSourceLink;
    @BindView(R.id.img_post_container)
    RelativeLayout attachedPhotoWrapper;


    /**
     * Cleared and refilled from initialAttachments on every setContent, so links from a previous
     * post never carry over to a reused card.
     */
    private List<Link> attachments = new ArrayList<>();

    /**
     * Set by setContent; every setup helper and listener reads it, so none may run before the
     * first setContent.
     */
    private PostInterface post;

    private List<Link> initialAttachments;

    /**
     * Logged-in users toggle interest in place; anyone else is sent to the login screen with the
     * QA-page entrance action.
     */
    private View.OnClickListener followClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (NorsaTixUser.isLoggedIn()) {
                toggleInterested();
            } else {
                Navigator.openLogin(v.getContext(), LoginEntranceAction.DO_SOMETHING_ON_QA_PAGE);
            }
        }
    };

    private final View.OnClickListener imageClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            v.getTag();
        }
    };


    public void setShowSourceTag(boolean isShow) {
    }

    /**
     * Always false, so setContent always makes content taps open the post and caps the content at
     * 4 lines.
     */
    private boolean isWebLinkEnabled() {
        return false;
    }

    public GroupPostCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateFollowButton() {

        int currentUserId = 0;
        // If the user id can't be parsed as an int, the button is hidden, the same as on the
        // user's own post.
        try {
            currentUserId = Integer.valueOf(NorsaTixUser.INSTANCE.getUserId());
            if (post.getOwnerId() == currentUserId) {
                followBtnWrapper.setVisibility(GONE);
            } else {
                followBtnWrapper.setVisibility(VISIBLE);
            }
        } catch (NumberFormatException e) {
            followBtnWrapper.setVisibility(GONE);
        }
    }

    private void toggleInterested() {
        // Unchecked cast: post must be a QuestionPost or this throws ClassCastException, and the
        // follow listener calls it without checking.
        QuestionPost questionPost = (QuestionPost) this.post;
        // Offline, nothing changes, not even the local count.
        if (!ConnectionUtils.checkConnection(getContext())) return;
        // The flag is flipped first, so isInterested is the new state and picks the branch below.
        boolean isInterested = questionPost.interested = !questionPost.interested;
        if (!isInterested) {
            questionPost.interested_count--;
            txtNumInterestedOrLiked.setTextColor(getContext().getResources().getColor(R.color.grey_AEAEAE));
            wannaKnow.setTextColor(getContext().getResources().getColor(R.color.grey_AEAEAE));
            // Only un-interest posts a sticky event, so a subscriber that registers later still
            // receives the latest cancel.
            de.greenrobot.event.EventBus.getDefault().postSticky(new CancelWannaKnowEvent(questionPost));
        } else {
            questionPost.interested_count++;
            txtNumInterestedOrLiked.setTextColor(getContext().getResources().getColor(R.color.pink_FE868F));
            wannaKnow.setTextColor(getContext().getResources().getColor(R.color.pink_FE868F));
        }
        txtNumInterestedOrLiked.setText(String.valueOf(questionPost.interested_count));
        BasePostCellView.toggleInterestedIcon(plusOneImg);

        UserUtils.attachUser(questionPost.getItem_id(), getContext());

        // The prompt is considered only on becoming interested; the context must be a
        // FragmentActivity or the cast throws.
        if (questionPost.interested && FeatureToggle.isLikeOrSuggestEnabled()) {
            LikeOrSuggestAppDF.showIfEligible((FragmentActivity) getContext());
        }

    }

    private View.OnClickListener postClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (post instanceof QuestionPost) {
                QuestionPost questionPost = (QuestionPost) post;
                String item_id = questionPost.item_id;
                // item_id must be a numeric string; otherwise parseInt throws
                // NumberFormatException.
                Navigator.openQuestionPost(getContext(), Integer.parseInt(item_id));
            }
        }
    };

    private void setUpAttachedImage() {

        // isEmpty treats null and empty URLs alike, and either one hides the whole image area.
        if (!isEmpty(post.getAttachedImageUrl())) {
            attachedPhotoWrapper.setVisibility(VISIBLE);
            final String attachedPhotoURL = post.getAttachedImageUrl();
            // The full URL is kept as the view's tag for the image click listener.
            imgPostPhoto.setTag(attachedPhotoURL);
            imgPostPhoto.setOnClickListener(imageClickListener);
            // When the post says not to show its image, a placeholder drawable and the alert and
            // icon views replace it, and nothing is loaded.
            if (!post.isShowImage()) {
                imgPostPhoto.setImageResource(R.drawable.bg_poop_card);
                textAlertBabyHealth.setVisibility(VISIBLE);
                imgPostPuPuBaby.setVisibility(VISIBLE);
                imgPostShit.setVisibility(VISIBLE);
            } else {
                // The medium URL is derived once from the full URL with a /medium size and cached
                // on the post, so later binds of the same item reuse it.
                if (isEmpty(post.getMediumAttachedPhotoURL())) {
                    post.setMediumAttachedPhotoURL(
                            AppInfo.toSizedPhotoUrl(attachedPhotoURL, "/medium"));
                }
                ImageLoader.loadImage(post.getMediumAttachedPhotoURL(), imgPostPhoto, false);
                textAlertBabyHealth.setVisibility(GONE);
                imgPostPuPuBaby.setVisibility(GONE);
                imgPostShit.setVisibility(GONE);
            }

        } else {
            attachedPhotoWrapper.setVisibility(GONE);
        }
    }

    private void setUpPostDate() {
        String postDate = BabyAgeUtils.formatDate(post.getCreatedDate(), getContext());
        // A null date hides the field, and before logging it attaches a description of the post to
        // later crash reports.
        if (postDate == null) {
            FirebaseCrashlytics.getInstance().setCustomKey("key.log.post.string", Logger.describe(post));
            Logger.error("null post Date from server", new HashMap<>());
            txtPostDate.setVisibility(GONE);
        } else {
            txtPostDate.setText(postDate);
            txtPostDate.setVisibility(VISIBLE);
        }
    }

    /**
     * If categories are not loaded yet this only starts a fetch. textCategoryTag then stays hidden
     * as setContent left it, as it also does when the id has no category.
     */
    private void setUpCategory(QuestionPost post) {
        if (CategoryRepository.getCategories() != null) {
            category = CategoryRepository.getCategories().getCategorySparseArray().get(post.getCategoryId());
            if (category != null) {
                setUpCategoryTag(category);
            }
        } else {
            CategoryRepository.fetchCategories();
        }
    }

    private void setUpCategoryTag(CategoryList.Category category) {
        // Category ids are strings here, so the fixed NO_CATEGORY id is converted before
        // comparing; a match hides the tag.
        if (!String.valueOf(FixedQuestionCategory.NO_CATEGORY.getId()).equals(category.getId())) {
            textCategoryTag.setText(category.getDisplayname());
            textCategoryTag.setVisibility(VISIBLE);
        } else {
            textCategoryTag.setVisibility(GONE);
        }
    }

    private void setUpHotPostTag(PostInterface item) {
        if (item.isHot()) {
            textPostTag.setVisibility(VISIBLE);
        } else {
            textPostTag.setVisibility(GONE);
        }
    }

    void updateInterestedState() {
        txtNumInterestedOrLiked.setText(String.valueOf(post.getFollowerCount()));
        // Unlike updateFollowButton there is no catch here, so an unparseable user id throws
        // NumberFormatException out of setContent.
        if (post.isFollower(Integer.valueOf(NorsaTixUser.INSTANCE.getUserId()))) {
            txtNumInterestedOrLiked.setTextColor(getContext().getResources().getColor(R.color.pink_FE868F));
            wannaKnow.setTextColor(getContext().getResources().getColor(R.color.pink_FE868F));
            AppInfo.setImageWithTag(plusOneImg, R.drawable.qa_btn_interested_selected);
        } else {
            txtNumInterestedOrLiked.setTextColor(getContext().getResources().getColor(R.color.grey_AEAEAE));
            wannaKnow.setTextColor(getContext().getResources().getColor(R.color.grey_AEAEAE));
            AppInfo.setImageWithTag(plusOneImg, R.drawable.qa_btn_interested_normal);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        txtPostContent2.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(final View view) {

                // Copies the content's current text as plain text, replacing the clipboard's
                // primary clip.
                ClipboardManager myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                CharSequence text = ((TextView)view).getText();
                ClipData myClip = ClipData.newPlainText("text label", text);
                myClipboard.setPrimaryClip(myClip);
                // The background fades from the first colour to the second over 1000 ms as copy
                // feedback; setBackgroundColor replaces whatever background the view had.
                Integer colorFrom = Color.parseColor("#15000000");
                Integer colorTo = Color.parseColor("#00ffffff");
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
                colorAnimation.setDuration(1000);
                colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        view.setBackgroundColor((int) animator.getAnimatedValue());
                    }

                });
                colorAnimation.start();
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.string_copy_to_clipboard), Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    public void setContent(PostInterface item) {
        // Stored first because the helpers below read this.post.
        this.post = item;
        updateFollowButton();
        setUpPostDate();
        setUpAttachedImage();

        // Names, titles and content arrive HTML-escaped and are unescaped before display.
        txtAuthorName.setText(StringEscapeUtils.unescapeHtml4(item.getOwnerName()));
        txtPostTitle.setText(StringEscapeUtils.unescapeHtml4(item.getTitle()));

        attachments.clear();
        if (this.initialAttachments != null) {
            attachments.addAll(this.initialAttachments);
        }

        // With web links off, the content gets the post click listener instead of link handling,
        // and below it gets a 4-line cap.
        if (isWebLinkEnabled()) {
            txtPostContent2.setWebLinkEnable(true);
        } else {
            txtPostContent2.setOnClickListener(postClickListener);
        }

        if (!isWebLinkEnabled()) {
            txtPostContent2.setMaxLines(4);
        }

        txtPostContent2.setText(StringEscapeUtils.unescapeHtml4(item.getContent()));

        // Links are applied only when there are attachments, so an empty list leaves the content's
        // links untouched.
        if (attachments.isEmpty() == false) {
            txtPostContent2.setLinks(attachments);
        }

        setUpHotPostTag(item);
        // Hidden on each bind so a reused card never shows a stale category; setUpCategory shows
        // it again only when one is found.
        textCategoryTag.setVisibility(GONE);


        if (item instanceof QuestionPost) {
            setUpCategory((QuestionPost) item);
        }

        txtNumComment.setText(String.valueOf(item.getCommentCount()));

        // An empty or null avatar URL gets the default profile image directly instead of a load
        // request.
        if (!isEmpty(item.getOwnerAvatarUrl())) {
            ImageLoader.loadImageWithPlaceholder(getContext(), (item).getOwnerAvatarUrl(), imgAuthorPhoto, R.drawable.profile_default, -1, -1, true, "");
        } else {
            imgAuthorPhoto.setImageResource(R.drawable.profile_default);
        }

        updateInterestedState();
        // Listeners are reassigned on each bind and read the post field, so they act on the
        // current item.
        followBtnWrapper.setOnClickListener(this.followClickListener);

        if (!isWebLinkEnabled()) {
            layoutPost.setOnClickListener(postClickListener);
        }
        // Edit and source-link views are always hidden on this card; the prefix copies the link's
        // visibility, which is GONE here.
        btnEdit.setVisibility(GONE);
        btnSourceLink.setVisibility(GONE);
        imgPostSource.setVisibility(GONE);
        textSourcePrefix.setVisibility(btnSourceLink.getVisibility());
    }
}
