/*
 * Binds an answer-input layout whose root is a QAAnswerInputView. bind looks up each required
 * child by resource id and stops at the first one not found; otherwise it casts the root and
 * passes the found views to the constructor. The result exposes the reply text field, the hint
 * text, the attached image and its delete button, the picture, send, cancel, like and share
 * buttons, and three Group views. The avatar image and the content layout must exist for bind to
 * succeed, but they are not stored.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.qa.view.QAAnswerInputView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

/**
 * Holds the views of answer_input. Every field is set once in the constructor.
 */
public final class AnswerInputBinding implements ViewBinding {
    @NonNull
    public final QAAnswerInputView rootView;

    @NonNull
    public final Group actionButtonGroup;

    @NonNull
    public final ShapeableImageView attachImage;

    @NonNull
    public final Group attachImageGroup;

    @NonNull
    public final RadiusCornerTextView cancelButton;

    @NonNull
    public final ImageView deleteImageButton;

    @NonNull
    public final Group inputActionButtonGroup;

    @NonNull
    public final ImageView likeButton;

    @NonNull
    public final EditText replyEditText;

    @NonNull
    public final TextView replyHintText;

    @NonNull
    public final ImageView selectPictureButton;

    @NonNull
    public final RadiusCornerTextView sendButton;

    @NonNull
    public final ImageView shareButton;

    /**
     * Takes views already found and does no lookups or checks of its own, so bind is where a
     * missing view gets caught.
     */
    public AnswerInputBinding(@NonNull QAAnswerInputView rootView,
            @NonNull Group actionButtonGroup, @NonNull ShapeableImageView attachImage,
            @NonNull Group attachImageGroup, @NonNull RadiusCornerTextView cancelButton,
            @NonNull ImageView deleteImageButton, @NonNull Group inputActionButtonGroup,
            @NonNull ImageView likeButton, @NonNull EditText replyEditText,
            @NonNull TextView replyHintText, @NonNull ImageView selectPictureButton,
            @NonNull RadiusCornerTextView sendButton, @NonNull ImageView shareButton) {
        this.rootView = rootView;
        this.actionButtonGroup = actionButtonGroup;
        this.attachImage = attachImage;
        this.attachImageGroup = attachImageGroup;
        this.cancelButton = cancelButton;
        this.deleteImageButton = deleteImageButton;
        this.inputActionButtonGroup = inputActionButtonGroup;
        this.likeButton = likeButton;
        this.replyEditText = replyEditText;
        this.replyHintText = replyHintText;
        this.selectPictureButton = selectPictureButton;
        this.sendButton = sendButton;
        this.shareButton = shareButton;
    }

    @Override
    @NonNull
    public QAAnswerInputView getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first missing id in lookup order, and
     * ClassCastException if rootView is not a QAAnswerInputView. For example, if both likeButton
     * and sendButton are absent, the message names likeButton because it is checked first.
     */
    @NonNull
    public static AnswerInputBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id is set
        // before each lookup, so on a break it still holds the id that failed.
        missingId: {
            id = R.id.actionButtonGroup;
            // findChildViewById returns null when no child with that id is found, and null is the
            // only failure each step tests.
            Group actionButtonGroup = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonGroup == null) {
                break missingId;
            }

            id = R.id.attachImage;
            ShapeableImageView attachImage = ViewBindings.findChildViewById(rootView, id);
            if (attachImage == null) {
                break missingId;
            }

            id = R.id.attachImageGroup;
            Group attachImageGroup = ViewBindings.findChildViewById(rootView, id);
            if (attachImageGroup == null) {
                break missingId;
            }

            // avatarImage is required by the layout but not kept.
            id = R.id.avatarImage;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            RadiusCornerTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // contentLayout is required by the layout but not kept.
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Stored as deleteImageButton, although the id looked up is deleteAttachImageButton.
            id = R.id.deleteAttachImageButton;
            ImageView deleteImageButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteImageButton == null) {
                break missingId;
            }

            id = R.id.inputActionButtonGroup;
            Group inputActionButtonGroup = ViewBindings.findChildViewById(rootView, id);
            if (inputActionButtonGroup == null) {
                break missingId;
            }

            id = R.id.likeButton;
            ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
            if (likeButton == null) {
                break missingId;
            }

            // The field names differ from the ids here: messageEditText fills replyEditText, and
            // messageText below fills replyHintText.
            id = R.id.messageEditText;
            EditText replyEditText = ViewBindings.findChildViewById(rootView, id);
            if (replyEditText == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView replyHintText = ViewBindings.findChildViewById(rootView, id);
            if (replyHintText == null) {
                break missingId;
            }

            id = R.id.selectPictureButton;
            ImageView selectPictureButton = ViewBindings.findChildViewById(rootView, id);
            if (selectPictureButton == null) {
                break missingId;
            }

            id = R.id.sendButton;
            RadiusCornerTextView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.shareButton;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null. The cast assumes the view
            // passed to bind is the QAAnswerInputView root itself.
            return new AnswerInputBinding((QAAnswerInputView) rootView, actionButtonGroup, attachImage, attachImageGroup, cancelButton, deleteImageButton, inputActionButtonGroup, likeButton, replyEditText, replyHintText, selectPictureButton, sendButton, shareButton);
        }
        // getResourceName turns the numeric id into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
