/*
 * Binds an error view layout. bindErrorView finds the action button, an error image and the error
 * text by ID, and throws a NullPointerException naming the first missing ID. Otherwise it stores
 * the button, the text and the ConstraintLayout root with variant 5. The image is required but not
 * kept, and getRoot returns the same root for every variant.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.OvalTextView;

public final class ErrorViewBinding implements ViewBinding {
    // Which layout this shared binding class was created for
    public final int variant;
    public final ViewGroup root;
    public final View actionButton;
    public final View errorText;

    /**
     * Here the variant is the last parameter, while the ConfirmCardBinding constructor takes it
     * first.
     */
    public ErrorViewBinding(ViewGroup root, View actionButton, View errorText, int variant) {
        this.variant = variant;
        this.root = root;
        this.actionButton = actionButton;
        this.errorText = errorText;
    }

    /**
     * viewId is updated before each lookup, so the message reports the ID that failed. For
     * example, with actionButton and errorImage present but errorText absent, the exception names
     * the errorText resource. Casting view to ConstraintLayout throws ClassCastException for any
     * other root type.
     */
    public static ErrorViewBinding bindErrorView(View view) {
        int viewId = R.id.actionButton;
        OvalTextView ovalTextView = (OvalTextView)ViewBindings.findChildViewById(view, viewId);
        if (ovalTextView != null) {
            viewId = R.id.errorImage;
            if ((ImageView)ViewBindings.findChildViewById(view, viewId) != null) {
                viewId = R.id.errorText;
                TextView textView = (TextView)ViewBindings.findChildViewById(view, viewId);
                if (textView != null) {
                    return new ErrorViewBinding((ConstraintLayout)view, ovalTextView, textView, 5);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0: {
                return this.root;
            }
            case 1: {
                return this.root;
            }
            case 2: {
                return this.root;
            }
            case 3: {
                return this.root;
            }
            case 4: {
                return this.root;
            }
            case 5: {
                return this.root;
            }
            case 6: {
                return this.root;
            }
            case 7: {
                return this.root;
            }
        }
        return this.root;
    }
}
