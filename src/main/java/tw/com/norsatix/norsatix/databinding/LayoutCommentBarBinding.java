/*
 * Binds layout_comment_bar, a LinearLayout root holding an image preview, a text field and a
 * submit button. inflate creates the layout under an optional parent and hands its root to bind.
 * bind finds the three child views in that order and throws a NullPointerException naming the
 * first id it cannot find. There is no overload without a parent, so callers with no container
 * pass null and false themselves.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of layout_comment_bar. Every field is set once in the constructor.
 */
public final class LayoutCommentBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imagePreviewOfDfpostdetail;

    @NonNull
    public final EditText editText;

    @NonNull
    public final Button submitButton;

    /**
     * Stores the views without checks; only bind verifies that none of them is null.
     */
    public LayoutCommentBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePreviewOfDfpostdetail,
            @NonNull EditText editText, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.imagePreviewOfDfpostdetail = imagePreviewOfDfpostdetail;
        this.editText = editText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommentBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so the inflater returns the layout's own LinearLayout root,
        // which bind needs. A non-null parent still provides the root's LayoutParams.
        View root = inflater.inflate(R.layout.layout_comment_bar, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation, so the value passed to bind stays the
            // inflated root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommentBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first lookup. If this view is absent, the error names
            // image_preview_of_dfpostdetail, and edit_text and submit_button are never checked.
            id = R.id.image_preview_of_dfpostdetail;
            ImageView imagePreviewOfDfpostdetail = ViewBindings.findChildViewById(rootView, id);
            if (imagePreviewOfDfpostdetail == null) {
                break missingId;
            }

            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException after the three lookups succeed.
            return new LayoutCommentBarBinding((LinearLayout) rootView, imagePreviewOfDfpostdetail, editText, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
