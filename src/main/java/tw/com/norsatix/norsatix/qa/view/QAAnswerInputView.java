/*
 * Implements an answer composer with two modes: a collapsed bar with like and share actions, and
 * an editing mode with a text field, an optional image attachment, cancel and send. Four
 * properties (image uri, image bitmap, editing flag and liked flag) live in delegate objects, each
 * addressed with its matching KProperty from imageDelegates, while replyId is a plain field. The
 * update methods read this state to set group visibility, the image area, the hint text and
 * keyboard, the like icon and the send button. setContent fills the state and clearInput resets
 * it. submitAnswer hands the text, reply id and image uri to the detail screen's view model, which
 * posts a navigation event for logged-out users and otherwise sets a loading state and launches
 * the publish coroutine.
 */
package tw.com.norsatix.norsatix.qa.view;

import app.user.UserSession;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.GroupedCoroutineBlock;
import androidx.lifecycle.ViewModelKt;

import answer.AnswerInputActionListener;
import qa.detail.AnswerInputClickListener;
import qa.detail.AnswerInputInflater;
import qa.detail.AnswerInputPropertyObserver;

import colors.ColorResolver;

import common.ImagePropertyDelegate;

import kotlinx.coroutines.CoroutineScope;
import dispatch.CoroutineLauncher;

import databinding.AnswerInputBinding;

import app.dialog.ClickDispatcher;

import app.queue.OneShotValue;

import finder.ViewFinder;

import app.callbacks.ClearFocusListener;

import keyboard.AppContextProvider;

import jd.j_2;
import kotlin.Unit;

import app.dispatch.MultiTypeHandler;

import app.search2.ClickPreloader;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import runtime.PropertyRef;

import app.fetch.LoadingState;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

import app.coroutines.QuestionViewModel;

import app.util2.ViewUtils;

import app.callback.SwitchTextWatcher;

public final class QAAnswerInputView extends FrameLayout {
    /**
     * getBinding() casts the result of this object's getValue() to AnswerInputBinding, and every
     * child view is reached that way.
     */
    public final j_2 binding;
    /**
     * Null until setOnActionClickListener is called. While it is null, submitAnswer returns
     * without doing anything. Otherwise it is cast to MultiTypeHandler, and that handler's target
     * must be a QADiscussDetailActivity.
     */
    public AnswerInputActionListener onActionClickListener;

    public final AnswerInputPropertyObserver imageUriDelegate;
    public final ImagePropertyDelegate imageBitmapDelegate;

    public final AnswerInputPropertyObserver editingDelegate;
    public final AnswerInputPropertyObserver likedDelegate;
    public CoroutineScope coroutineScope;
    /**
     * Sent along with the answer. setContent sets it, clearInput clears it, and it may stay null.
     */
    public Integer replyId;

    /**
     * Order matters. Index 0 is imageUri, 1 is imageBitmap, 2 is isEditing and 3 is isLiked. Each
     * accessor below passes the entry at its fixed index to its delegate, so reordering this array
     * would mix up the properties.
     */
    public static final KProperty[] imageDelegates = {
            new PropertyRef(QAAnswerInputView.class,"imageUri", "getImageUri()Landroid/net/Uri;"),
            new PropertyRef(QAAnswerInputView.class,"imageBitmap", "getImageBitmap()Landroid/graphics/Bitmap;"),
            new PropertyRef(QAAnswerInputView.class,"isEditing", "isEditing()Z"),
            new PropertyRef(QAAnswerInputView.class,"isLiked", "isLiked()Z")
    };

    public QAAnswerInputView(Context context, AttributeSet sets) {
        super(context, sets);
        Intrinsics.checkNotNullParameter(context, "context");

        this.binding = new j_2(new AnswerInputInflater(context, this, 0));
        this.imageUriDelegate = new AnswerInputPropertyObserver(this, 0);
        this.imageBitmapDelegate = new ImagePropertyDelegate(this, 4);

        this.editingDelegate = new AnswerInputPropertyObserver(this, 1);
        this.likedDelegate = new AnswerInputPropertyObserver(this, 2);

        this.setOnClickListener(new ClickPreloader(10));
        this.getBinding().replyHintText.setOnClickListener(new AnswerInputClickListener(this, 0));

        EditText editText = this.getBinding().replyEditText;
        editText.setOnFocusChangeListener(new ClearFocusListener(4,this));
        editText.addTextChangedListener(new SwitchTextWatcher(5, this));
        View likeBtn = this.getBinding().likeButton;
        // The like icon and description are set from the liked delegate before the click listener
        // is attached, so the button starts out matching the stored state.
        this.updateLikeButton();
        likeBtn.setOnClickListener(new AnswerInputClickListener(this, 1));
        this.getBinding().shareButton.setOnClickListener(new AnswerInputClickListener(this, 2));

        ClickDispatcher selectImgBtnDispatcher = new ClickDispatcher(this, 22, context);
        this.getBinding().selectPictureButton.setOnClickListener(selectImgBtnDispatcher);
        this.getBinding().deleteImageButton.setOnClickListener(new AnswerInputClickListener(this, 3));
        this.getBinding().cancelButton.setOnClickListener(new AnswerInputClickListener(this, 4));
        this.getBinding().sendButton.setOnClickListener(new AnswerInputClickListener(this, 5));

        // Initial sync of the button groups, the image area, the field and hint, and the send
        // button with the starting delegate values and the empty text.
        this.updateActionGroups();
        this.updateImageViews();
        this.updateInputHint();
        this.updateSubmitButton();
    }

    /**
     * Reads the text before checking the listener. It returns silently when no listener is set.
     * Otherwise the listener and its target are cast, and a listener of another kind throws
     * ClassCastException.
     */
    public static void submitAnswer(final QAAnswerInputView view) {
        final String textContent = view.getBinding().replyEditText.getText().toString();
        final AnswerInputActionListener listener = view.onActionClickListener;
        if (listener == null) {
            return;
        }
        Integer replyId = view.replyId;
        Uri uri = view.getImageUri();
        MultiTypeHandler typeHandler = (MultiTypeHandler) listener;
        Intrinsics.checkNotNullParameter(textContent,"content");
        final QADiscussDetailActivity detailActivity = (QADiscussDetailActivity) typeHandler.getTarget();
        // The publish tap is tracked before the login check, so it is recorded even when the user
        // turns out to be logged out.
        detailActivity.getDiscussState().trackPublish("送出");
        QuestionViewModel questionViewModel = detailActivity.getViewModel();
        UserSession session = questionViewModel.userSession;
        // getClass() here only throws if the session is null; the logged-out test that follows is
        // a static call.
        session.getClass();
        boolean loggedOut = UserSession.isLoggedOut();
        if (loggedOut) {
            // Logged-out users get a one-shot navigation event instead of a publish, and the text
            // and image are left in place because nothing is cleared on this path.
            OneShotValue valueWrapper = new OneShotValue(Unit.INSTANCE);
            questionViewModel.getNavigationLiveData().setValue(valueWrapper);
        }else {
            // LoadingState is posted before the coroutine is launched, so observers of the
            // question data see loading first. The block receives the reply id, the view model,
            // the text and the uri, and it runs in the view model's scope rather than in this
            // view's coroutineScope.
            questionViewModel.getQuestionLiveData().setValue(LoadingState.INSTANCE);
            final GroupedCoroutineBlock action = new GroupedCoroutineBlock(replyId, questionViewModel, textContent, uri, null, 14);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(questionViewModel),
                    null, null, action, 3);
        }
    }

    /**
     * Static wrappers that let code outside the class reach the private image setters.
     */
    public static void clearImageUri(final QAAnswerInputView view) {
        view.setImageUri(null);
    }

    public static final void setBitmapOf(final QAAnswerInputView view, final Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public static final void setUriOf(final QAAnswerInputView view, final Uri uri) {
        view.setImageUri(uri);
    }

    private AnswerInputBinding getBinding() {
        j_2 binding = this.binding;
        return (AnswerInputBinding) binding.getValue();
    }

    private final Bitmap getImageBitmap() {
        KProperty property = QAAnswerInputView.imageDelegates[1];
        return (Bitmap) this.imageBitmapDelegate.b(property, this);
    }

    private final Uri getImageUri() {
        KProperty property = QAAnswerInputView.imageDelegates[0];
        return (Uri) this.imageUriDelegate.b(property, this);
    }

    private final void setImageBitmap(final Bitmap value) {
        KProperty property = QAAnswerInputView.imageDelegates[1];
        this.imageBitmapDelegate.c(property, value);
    }

    private final void setImageUri(final Uri value) {
        KProperty property = QAAnswerInputView.imageDelegates[0];
        this.imageUriDelegate.c(property, value);
    }

    /**
     * Empties the text, hides the keyboard, and drops the reply id and image uri. The editing flag
     * is not touched here, so leaving editing mode needs a separate setEditing(false).
     */
    public final void clearInput() {
        final EditText editText = this.getBinding().replyEditText;
        editText.getText().clear();
        AppContextProvider.hideKeyboard(editText);
        this.replyId = null;
        this.setImageUri(null);
    }

    public final boolean isEditing() {
        KProperty property = QAAnswerInputView.imageDelegates[2];
        return (Boolean) this.editingDelegate.b(property, this);
    }

    /**
     * Prefills the composer. replyId and uri are stored first, then the text replaces the field's
     * content, and the send button is refreshed right after. text must be non-null, while replyId
     * and uri may be null.
     */
    public final void setContent(final Integer replyId, final String text, final Uri uri) {
        Intrinsics.checkNotNullParameter(text, "content");
        this.replyId = replyId;
        this.setImageUri(uri);
        this.getBinding().replyEditText.setText((CharSequence) text);
        this.updateSubmitButton();
    }

    public final AnswerInputActionListener getOnActionClickListener() {
        return this.onActionClickListener;
    }

    /**
     * The picker button shows only while editing with no bitmap, and the attachment group shows
     * only while editing with a bitmap, so at most one of the two is visible. For example, editing
     * with a bitmap set hides the picker (GONE, 8) and shows the group (VISIBLE, 0). When not
     * editing, both are hidden.
     */
    public final void updateImageViews() {
        final boolean isVisible = this.isEditing();
        boolean flag = false;
        boolean attachedImage = isVisible && this.getImageBitmap() == null;
        View chooseImgBtn = this.getBinding().selectPictureButton;
        Intrinsics.checkNotNullExpressionValue(chooseImgBtn, "selectPictureButton");
        chooseImgBtn.setVisibility((attachedImage) ? 0 : 8);

        View imgContainer = this.getBinding().attachImageGroup;
        Intrinsics.checkNotNullExpressionValue(imgContainer,"attachImageGroup");
        // The attached image is shown only while editing and an image has been selected
        if (!isEditing()) {
            flag = false;
        }
        else if (this.getImageBitmap() != null) {
            flag = true;
        }
        imgContainer.setVisibility((flag) ? 0 : 8);

        // The bitmap is pushed to the image view even when it is null or hidden, which clears any
        // earlier preview.
        this.getBinding().attachImage.setImageBitmap(this.getImageBitmap());
    }

    /**
     * Exactly one group is visible at a time: the action group when not editing, and the input
     * group when editing.
     */
    public final void updateActionGroups() {
        if (this.isEditing()) {
            final Group actionButtonGroup = this.getBinding().actionButtonGroup;
            Intrinsics.checkNotNullExpressionValue(actionButtonGroup, "actionButtonGroup");
            ViewUtils.makeGone(actionButtonGroup);
            final Group inputActionButtonGroup = this.getBinding().inputActionButtonGroup;
            Intrinsics.checkNotNullExpressionValue(inputActionButtonGroup, "inputActionButtonGroup");
            ViewUtils.makeVisible(inputActionButtonGroup);
        }
        else {
            final Group actionButtonGroup2 = this.getBinding().actionButtonGroup;
            Intrinsics.checkNotNullExpressionValue(actionButtonGroup2, "actionButtonGroup");
            ViewUtils.makeVisible(actionButtonGroup2);
            final Group inputActionButtonGroup2 = this.getBinding().inputActionButtonGroup;
            Intrinsics.checkNotNullExpressionValue(inputActionButtonGroup2, "inputActionButtonGroup");
            ViewUtils.makeGone(inputActionButtonGroup2);
        }
    }

    /**
     * In editing mode the field is shown and the keyboard raised. Otherwise the keyboard is hidden
     * before the field goes GONE. The hint text then mirrors the field: an empty field shows the
     * reply placeholder in light grey, and any typed text is copied into the hint in dark grey, so
     * the collapsed bar still previews a draft.
     */
    public final void updateInputHint() {
        final EditText replyInput = this.getBinding().replyEditText;
        if (this.isEditing()) {
            ViewUtils.makeVisible(replyInput);
            AppContextProvider.showKeyboard(replyInput);
        }
        else {
            AppContextProvider.hideKeyboard(replyInput);
            ViewUtils.makeGone(replyInput);
        }

        final Editable text = this.getBinding().replyEditText.getText();
        final TextView inputView = this.getBinding().replyHintText;

        Intrinsics.checkNotNull(text);
        if (text.length() == 0) {
            inputView.setText(R.string.reply_ellipsis_hint);
            Context context = inputView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            final int hintColor = ColorResolver.resolve(context, R.color.grey_B0B0B0);
            inputView.setTextColor(hintColor);
            return;
        }

        inputView.setText(text);
        Context context2 = inputView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        final int textColor = ColorResolver.resolve(context2,R.color.grey_4a4a4a);
        inputView.setTextColor(textColor);
    }

    /**
     * The icon and the accessibility description both follow the liked delegate. Liked shows the
     * filled icon with the cancel-subscribe description, and not liked shows the outline icon with
     * the add-subscribe description.
     */
    public final void updateLikeButton() {
        KProperty property = QAAnswerInputView.imageDelegates[3];
        Boolean isLiked = (Boolean)this.likedDelegate.b(property, this);

        int likeResId = 0;
        if (isLiked.booleanValue()) {
            likeResId = R.drawable.ic_like_filled;
        }else {
            likeResId = R.drawable.ic_like_outline;
        }
        this.getBinding().likeButton.setImageResource(likeResId);
        ImageView likeBtn = this.getBinding().likeButton;
        property = QAAnswerInputView.imageDelegates[3];
        isLiked = (Boolean)this.likedDelegate.b(property, this);

        if (isLiked.booleanValue()) {
            likeBtn.setContentDescription(likeBtn.getContext().getString(R.string.cancel_subscribe));
            likeBtn.setImageResource(R.drawable.ic_like_filled);
        } else {
            likeBtn.setContentDescription(likeBtn.getContext().getString(R.string.add_subscribe));
            likeBtn.setImageResource(R.drawable.ic_like_outline);
        }
    }

    /**
     * Send is enabled only when ViewFinder.hasText reports text. The enabled state uses white text
     * (-1 is opaque white as an ARGB int) on a pink fill. The disabled state uses grey text on a
     * light grey fill.
     */
    public final void updateSubmitButton() {
        Editable btnText = this.getBinding().replyEditText.getText();
        final boolean hasBtnText = ViewFinder.hasText(btnText);
        final RadiusCornerTextView submitBtn = this.getBinding().sendButton;
        if (hasBtnText) {
            submitBtn.setEnabled(true);
            int wordColor = -1;
            submitBtn.setTextColor(wordColor);
            Context context = submitBtn.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            RadiusCornerTextView.setColors$default(submitBtn,
                    ColorResolver.resolve(context,R.color.pink_f6798d), 0, 14);
        }else {
            submitBtn.setEnabled(false);

            Context context = submitBtn.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            int wordColor = ColorResolver.resolve(context, R.color.grey_929292);
            submitBtn.setTextColor(wordColor);

            Context context2 = submitBtn.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            final int fillColor = ColorResolver.resolve(context2,R.color.grey_f5f4f9);
            RadiusCornerTextView.setColors$default(submitBtn, fillColor, 0, 14);
        }
    }

    public final void setCoroutineScope(final CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope,"coroutineScope");
        this.coroutineScope = coroutineScope;
    }

    /**
     * Only the delegate is written here. This setter calls no update method itself, so refreshing
     * the groups, hint and image area depends on the delegate object or on the caller.
     */
    public final void setEditing(final boolean value) {
        KProperty property = QAAnswerInputView.imageDelegates[2];
        Boolean boolVal = value;
        this.editingDelegate.c(property, boolVal);
    }

    /**
     * Like setEditing, this only writes the delegate. The icon changes only if updateLikeButton
     * runs, either through the delegate or from the caller.
     */
    public final void setLiked(final boolean value) {
        KProperty property = QAAnswerInputView.imageDelegates[3];
        Boolean boolVal = value;
        this.likedDelegate.c(property, boolVal);
    }

    /**
     * Null is allowed and makes submitAnswer a no-op.
     */
    public final void setOnActionClickListener(final AnswerInputActionListener answerInputActionListener) {
        this.onActionClickListener = answerInputActionListener;
    }
}
