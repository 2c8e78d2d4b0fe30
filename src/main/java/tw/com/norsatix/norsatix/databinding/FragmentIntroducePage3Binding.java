/*
 * Binds a fragment page made of a ConstraintLayout root and one LinearLayout message container.
 * bind looks that container up by id and either builds the binding or throws.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of fragment_introduce_page3. Every field is set once in the constructor.
 */
public final class FragmentIntroducePage3Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Resolved by id container_introduce_message, the same id that FragmentIntroducePage1Binding
     * uses for its container.
     */
    @NonNull
    public final LinearLayout containerIntroduceMessage;

    public FragmentIntroducePage3Binding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout containerIntroduceMessage) {
        this.rootView = rootView;
        this.containerIntroduceMessage = containerIntroduceMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntroducePage3Binding bind(@NonNull View rootView) {
        // Only container_introduce_message is checked, so a failure message can only name that id.
        int id;
        missingId: {
            id = R.id.container_introduce_message;
            LinearLayout containerIntroduceMessage = ViewBindings.findChildViewById(rootView, id);
            if (containerIntroduceMessage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is of another type.
            return new FragmentIntroducePage3Binding((ConstraintLayout) rootView, containerIntroduceMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
