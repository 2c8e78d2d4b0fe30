/*
 * Holds the views of a Q&A text input bar as final fields. They cover a message EditText with a
 * read-only message TextView beside it, an attached-image preview with a delete button,
 * picture-select, like, share, cancel and send controls, and three ConstraintLayout Groups.
 * getRoot returns the enclosing LinearLayout. The binding only stores references; switching
 * between states is done by its users through these views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

/**
 * Holds the views of qa_text_input_view. Every field is set once in the constructor.
 */
public final class QaTextInputViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A Group sets visibility on every view it references at once. Changing the visibility of one
     * of those views directly is overridden the next time the group's visibility is applied.
     */
    @NonNull
    public final Group actionButtonGroup;

    @NonNull
    public final ShapeableImageView attachImage;

    /**
     * Lets the preview image and its delete button be shown or hidden together with one call,
     * instead of toggling each view.
     */
    @NonNull
    public final Group attachImageGroup;

    @NonNull
    public final RadiusCornerTextView cancelButton;

    @NonNull
    public final ImageView deleteAttachImageButton;

    @NonNull
    public final Group inputActionButtonGroup;

    @NonNull
    public final ImageView likeButton;

    /**
     * Both the editable field and the plain messageText are kept, so callers can switch between
     * editing and showing a message without looking views up again.
     */
    @NonNull
    public final EditText messageEditText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView selectPictureButton;

    @NonNull
    public final RadiusCornerTextView sendButton;

    @NonNull
    public final ImageView shareButton;

    /**
     * Arguments are positional. EditText is a subclass of TextView, so messageEditText would also
     * fit the messageText slot. cancelButton and sendButton are both RadiusCornerTextView, the
     * three Group parameters share one type, and deleteAttachImageButton, likeButton,
     * selectPictureButton and shareButton are all ImageView. A swap between any of these compiles
     * but binds the wrong view.
     */
    public QaTextInputViewBinding(@NonNull LinearLayout rootView,
            @NonNull Group actionButtonGroup, @NonNull ShapeableImageView attachImage,
            @NonNull Group attachImageGroup, @NonNull RadiusCornerTextView cancelButton,
            @NonNull ImageView deleteAttachImageButton, @NonNull Group inputActionButtonGroup,
            @NonNull ImageView likeButton, @NonNull EditText messageEditText,
            @NonNull TextView messageText, @NonNull ImageView selectPictureButton,
            @NonNull RadiusCornerTextView sendButton, @NonNull ImageView shareButton) {
        this.rootView = rootView;
        this.actionButtonGroup = actionButtonGroup;
        this.attachImage = attachImage;
        this.attachImageGroup = attachImageGroup;
        this.cancelButton = cancelButton;
        this.deleteAttachImageButton = deleteAttachImageButton;
        this.inputActionButtonGroup = inputActionButtonGroup;
        this.likeButton = likeButton;
        this.messageEditText = messageEditText;
        this.messageText = messageText;
        this.selectPictureButton = selectPictureButton;
        this.sendButton = sendButton;
        this.shareButton = shareButton;
    }

    /**
     * Returns the LinearLayout root typed as such, not as a plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
