/*
 * Shows one answer in a question thread: the author's avatar, a bold nickname with an optional
 * title, the author's babies, the content, an optional image that may be masked, a like counter,
 * an author-only menu, and a floor-and-time line. The constructor inflates qa_answer_view and
 * looks up each required child, failing at once if one is missing. Calls must follow an order:
 * setCoroutineScope first, then setStateHandler, which launches a flow collection in that scope,
 * then setData, which reads like counts from the handler's cache and, for masked images, launches
 * IO work in the same scope.
 */
package tw.com.norsatix.norsatix.qa.view;

import app.mall.filter.FilterActionCallback;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import qa.detail.AnswerInputState;
import qa.detail.AnswerItemData;
import answer.AnswerViewActionListener;
import qa.detail.AuthorInfo;
import qa.detail.IntBoolPair;

import colors.ColorResolver;

import com.google.android.material.imageview.ShapeableImageView;

import app.groupbuy.CoroutineAction;

import kotlinx.coroutines.CoroutineScope;
import dispatch.CoroutineLauncher;

import databinding.AnswerViewBinding;

import dimens.DimensionUtils;

import app.dialog.ClickDispatcher;

import finder.ViewFinder;

import flows.FlowCollector2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;


import app.actions2.ActionDispatcher;

import image.ImageLoader;

import android.view.LayoutInflater;

import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;

import app.link.ProdImage;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import qa.discuss.MultiTaskSuspendLambda;

import textviews.TextUtil;

import search.FlowTransform;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.OvalTextView;

import app.util2.ViewUtils;

/**
 * The view to display Q&A topic answer
 *
 */
public final class QAAnswerView extends FrameLayout {
    /**
     * Built with this view, a fixed code and the context. It is exposed through
     * getItemClickListener and not attached to any view in this class.
     */
    public final FilterActionCallback itemClickListener;
    public final AnswerViewBinding binding;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Must be set through setStateHandler before setData or updateFollowButton runs; reading it
     * while null throws an uninitialized-property exception.
     */
    public AnswerInputState stateHandler;

    public AnswerViewActionListener onActionClickListener;

    /**
     * Must be set before setStateHandler, and before setData whenever an answer with a masked
     * image is bound, or those calls throw.
     */
    public CoroutineScope coroutineScope;
    /**
     * The last answer passed to setData; it can be null.
     */
    public AnswerItemData data;


    public QAAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflated with attachToRoot false and then added explicitly, so the ConstraintLayout root
        // becomes a child of this FrameLayout.
        final View rootView = LayoutInflater.from(context).inflate(R.layout.qa_answer_view, this,
                false);
        addView(rootView);

        // Each required child is looked up, and a missing one throws NullPointerException naming
        // the resource. A layout that drops an id therefore fails here at construction rather than
        // later during binding.
        ImageView attachImg = (ImageView) ViewFinder.find(rootView, R.id.attachImage);
        if (attachImg == null) {
            final int id = R.id.attachImage;
            String errMsg = "Missing required view with ID: " + rootView.getResources().getResourceName(id);
            throw new NullPointerException(errMsg);
        }
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.find(rootView, R.id.authorAvatarImage);
        if (shapeableImageView == null) {
            final int id = R.id.authorAvatarImage;
            String errMsg = "Missing required view with ID: " + rootView.getResources().getResourceName(id);
            throw new NullPointerException(errMsg);
        }
        QAAuthorBabyView babyView = (QAAuthorBabyView) ViewFinder.find(rootView, R.id.authorBabyView);
        if (babyView == null) {
            final int id = R.id.authorBabyView;
            String errMsg = "Missing required view with ID: " + rootView.getResources().getResourceName(id);
            throw new NullPointerException(errMsg);
        }
        TextView userNameView = (TextView) ViewFinder.find(rootView, R.id.authorNameText);
        if (userNameView == null) {
            final int id = R.id.authorNameText;
            String errMsg = "Missing required view with ID: " + rootView.getResources().getResourceName(id);
            throw new NullPointerException(errMsg);
        }
        TextView contentView  = (TextView) ViewFinder.find(rootView, R.id.contentText);
        if (contentView == null) {
            final int id = R.id.contentText;
            String errMsg = "Missing required view with ID: " + rootView.getResources().getResourceName(id);
            throw new NullPointerException(errMsg);
        }
        Group maskGroup = (Group) ViewFinder.find(rootView, R.id.dirtyMaskGroup);
        if (maskGroup == null) {
            final int id = R.id.dirtyMaskGroup;
            String errMsg = "Missing required view with ID: " + rootView.getResources().getResourceName(id);
            throw new NullPointerException(errMsg);
        }
        ImageView maskImgView =  (ImageView) ViewFinder.find(rootView, R.id.dirtyMaskImage);
        if (maskImgView == null) {
            final int id = R.id.dirtyMaskImage;
            String errMsg = "Missing required view with ID: " + rootView.getResources().getResourceName(id);
            throw new NullPointerException(errMsg);
        }

        OvalTextView maskText = (OvalTextView) ViewFinder.find(rootView, R.id.dirtyMaskText);
        if (maskText == null) {
            final int id = R.id.dirtyMaskText;
            String errMsg = "Missing required view with ID: " + rootView.getResources().getResourceName(id);
            throw new NullPointerException(errMsg);
        }
        View divider = (View) ViewFinder.find(rootView, R.id.divider);
        if (divider == null) {
            final int id = R.id.divider;
            String errMsg = "Missing required view with ID: " + rootView.getResources().getResourceName(id);
            throw new NullPointerException(errMsg);
        }
        TextView floorText = (TextView) ViewFinder.find(rootView, R.id.floorText);
        if (floorText == null) {
            final int id = R.id.floorText;
            String errMsg = "Missing required view with ID: " + rootView.getResources().getResourceName(id);
            throw new NullPointerException(errMsg);
        }
        TextView likeButton = (TextView) ViewFinder.find(rootView, R.id.likeButton);
        if (likeButton == null) {
            final int id = R.id.likeButton;
            String errMsg = "Missing required view with ID: " + rootView.getResources().getResourceName(id);
            throw new NullPointerException(errMsg);
        }
        ImageView menuButton = (ImageView) ViewFinder.find(rootView, R.id.menuButton);
        if (menuButton == null) {
            final int id = R.id.menuButton;
            String errMsg = "Missing required view with ID: " + rootView.getResources().getResourceName(id);
            throw new NullPointerException(errMsg);
        }
        // The views are passed by position, so this order must match AnswerViewBinding's
        // constructor.
        this.binding = new AnswerViewBinding((ConstraintLayout) rootView, attachImg, shapeableImageView, babyView,
                 userNameView, contentView, maskGroup, floorText, likeButton, menuButton);

        this.itemClickListener = new FilterActionCallback(this, 2, context);

    }

    /**
     * Looks up the answer's IntBoolPair in the handler's cache by answer id. The count becomes the
     * label, and enabled chooses the styling: pink with the filled icon and the followed
     * description, or grey with the outline icon and the follow description. For example, an entry
     * with count 5 and enabled true shows "5" in pink with a 20dp filled icon. MapsKt.getValue
     * throws NoSuchElementException when the id is absent, so the cache must already hold an entry
     * for the bound answer, and data must be non-null.
     */
    public final void updateFollowButton(final TextView likeButton) {
        final AnswerInputState handler = this.stateHandler;


        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateHandler");
        }
        final AnswerItemData data = this.data;
        Intrinsics.checkNotNull(data);
        final int id = data.id;
        final LinkedHashMap cache = handler.cache;
        Integer key = id;

        likeButton.setText((CharSequence)String.valueOf(((IntBoolPair)MapsKt.getValue(cache, key)).count));
        AnswerInputState stateHandler = this.stateHandler;
        if (stateHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateHandler");
        }

        AnswerItemData authorData = this.data;
        Intrinsics.checkNotNull(authorData);
        int answerId = authorData.id;
        LinkedHashMap stateData = stateHandler.cache;
        key = answerId;

        if (((IntBoolPair)MapsKt.getValue(stateData, key)).enabled) {
            likeButton.setContentDescription(likeButton.getContext().getString(R.string.followed));
            Context context = likeButton.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            final int tintColor = ColorResolver.resolve(context, R.color.pink_f6798d);
            likeButton.setTextColor(tintColor);
            TextUtil.setTextDrawable(likeButton, R.drawable.ic_like_filled, 0,
                    DimensionUtils.dp(20), 14);
        }
        else {
            likeButton.setContentDescription(likeButton.getContext().getString(R.string.follow));
            Context context2 = likeButton.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            final int tintColor2 = ColorResolver.resolve(context2, R.color.grey_B0B0B0);
            likeButton.setTextColor(tintColor2);
            TextUtil.setTextDrawable(likeButton, R.drawable.ic_like_outline, 0,
                    DimensionUtils.dp(20), 14);
        }

    }

    public final AnswerItemData getData() {
        return this.data;
    }

    public final FilterActionCallback getItemClickListener() {
        return this.itemClickListener;
    }

    public final AnswerViewActionListener getOnActionClickListener() {
        return this.onActionClickListener;
    }

    public final void setCoroutineScope(final CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope,"coroutineScope");
        this.coroutineScope = coroutineScope;
    }

    /**
     * Stores the answer and, when it is non-null, rebinds every part of the view. null only clears
     * the field and leaves the previous content on screen.
     */
    public final void setData(final AnswerItemData data) {
        this.data = data;
        if (data != null) {
           final ProdImage image = data.image;
           final AuthorInfo authorInfo = data.author;
           final AnswerViewBinding binding = this.binding;
           final ShapeableImageView avatarImage = binding.authorAvatarImage;
           final Group dirtyMaskGroup = binding.dirtyMaskGroup;
           final ImageView attchImg = binding.attachImage;

           // The avatar comes from the author's avatarUrl, and authorInfo must be non-null here.
           ImageLoader.loadAvatar(avatarImage, authorInfo.avatarUrl, false, 6);

           final TextView authorNameText = binding.authorNameText;
           final SpannableStringBuilder ssb = new SpannableStringBuilder();
           final StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

           int currentCharLen = ssb.length();
           ssb.append(authorInfo.nickname);
           // 17 is the value of Spanned.SPAN_INCLUSIVE_EXCLUSIVE. The span starts at the builder's
           // length before the append, which is zero here, and ends after the nickname.
           int flags = 17;

           // Bold only the author's name
           ssb.setSpan(boldSpan, currentCharLen, ssb.length(), flags);
           final String positionText = authorInfo.parentalTitle;
           final int tailTextLen = positionText.length();
           // The title is appended after a dash only when it is non-empty. For example, nickname
           // "nick" and title "t" give "nick - t" with only "nick" bold, and an empty title leaves
           // just the bold name. parentalTitle must not be null, or length() throws.
           if (tailTextLen > 0) {
               ssb.append(" - ");
               ssb.append(positionText);
           }
           final SpannedString spannedString = new SpannedString(ssb);
           authorNameText.setText((CharSequence)spannedString);

           final QAAuthorBabyView authorBabyView = binding.authorBabyView;
           authorBabyView.setBaby(authorInfo.babies);

           final TextView followButton = binding.likeButton;
           // The like counter is refreshed before its click listener is replaced, and this step
           // needs the state handler to be set already.
           this.updateFollowButton(followButton);
           final ClickDispatcher followClickDispatcher = new ClickDispatcher(this, 23, data);
           followButton.setOnClickListener(followClickDispatcher);

           final View menuButton = binding.menuButton;
           // Only the author sees the menu. Otherwise the listener is cleared as well, so a view
           // bound earlier to an answer of the author does not keep that menu click.
           if (data.isAuthor) {
               ViewUtils.makeVisible(menuButton);
               final ClickDispatcher menuClickDispatcher = new ClickDispatcher(menuButton, 24, this);
               menuButton.setOnClickListener(menuClickDispatcher);
           }
           else {
               ViewUtils.makeGone(menuButton);
               menuButton.setOnClickListener(null);
           }

          final TextView contentTextView = binding.contentText;
          contentTextView.setText((CharSequence)data.content);
          final ActionDispatcher clickListener = new ActionDispatcher(6, this);
          // Content taps go through TextUtil.setClickAction with a dispatcher bound to this view.
          TextUtil.setClickAction(contentTextView, clickListener);

          // There are three image states. With no image, both the image and the mask are hidden.
          // An unmasked image is shown and loaded directly. A masked image shows the mask group
          // and hands the work to a coroutine on the IO dispatcher in coroutineScope, which throws
          // if the scope was never set.
          if (image != null) {
              ViewUtils.makeVisible(attchImg);
              if (data.isImageMasked) {
                  ViewUtils.makeVisible(dirtyMaskGroup);

                  CoroutineScope coroutineScope = this.coroutineScope;
                  if (coroutineScope == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                  }
                  CoroutineLauncher.launch(coroutineScope,
                          Dispatchers.getIO(), null,  new MultiTaskSuspendLambda(data, this,
                                  null, 15), 2);
              }
              else {
                  ViewUtils.makeGone(dirtyMaskGroup);
                  ImageLoader.loadImage(attchImg, image, 6);
              }
          }else {
              ViewUtils.makeGone(dirtyMaskGroup);
              ViewUtils.makeGone(attchImg);
          }
          final Object[] replyData = new Object[2];
          // For example, floor 3 with an updated-time text t gives "3F・t".
          replyData[0] = data.floor + "F";
          replyData[1] = data.updatedTime;
          String authorDesc = String.format("%s・%s", Arrays.copyOf(replyData, 2));
          binding.floorText.setText((CharSequence)authorDesc);

       }
    }

    public final void setOnActionClickListener(final AnswerViewActionListener answerFloorViewActionListener) {
        this.onActionClickListener = answerFloorViewActionListener;
    }

    /**
     * Subscribes this view to the handler's shared flow. The flow is wrapped in a transform built
     * with this view, each emission runs the CoroutineAction, and collection is launched in
     * coroutineScope. coroutineScope must already be set or this throws. The returned job is not
     * kept, so each call starts a further collection, and the earlier ones keep running until the
     * scope ends.
     */
    public final void setStateHandler(final AnswerInputState handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.stateHandler = handler;
        final MutableSharedFlow samplingFlow = handler.stateFlow;
        FlowTransform floorUpdateState = new FlowTransform(samplingFlow, this, 6);
        CoroutineAction action = new CoroutineAction(this,
                null, 10);
        kotlinx.coroutines.flow.Flow collector = FlowKt.onEach(floorUpdateState, action);

        CoroutineScope scope = this.coroutineScope;

        if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
        }
        FlowKt.launchIn(collector, scope);
    }
}
