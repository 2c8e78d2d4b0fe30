/*
 * Binds a fragment page with a ConstraintLayout root, three LinearLayout sub-message containers
 * and an intro text view. bind looks up container_sub_message0, 1 and 2 and then text_intro, and
 * stops at the first one that is not found. Otherwise it passes all four to the constructor.
 * getRoot returns the root given to bind.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of fragment_introduce_page2. Every field is set once in the constructor.
 */
public final class FragmentIntroducePage2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The digit at the end of each container field matches the digit in its id, from
     * container_sub_message0 through container_sub_message2.
     */
    @NonNull
    public final LinearLayout containerSubMessage0;

    @NonNull
    public final LinearLayout containerSubMessage1;

    @NonNull
    public final LinearLayout containerSubMessage2;

    @NonNull
    public final TextView textIntro;

    public FragmentIntroducePage2Binding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout containerSubMessage0,
            @NonNull LinearLayout containerSubMessage1,
            @NonNull LinearLayout containerSubMessage2, @NonNull TextView textIntro) {
        this.rootView = rootView;
        this.containerSubMessage0 = containerSubMessage0;
        this.containerSubMessage1 = containerSubMessage1;
        this.containerSubMessage2 = containerSubMessage2;
        this.textIntro = textIntro;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntroducePage2Binding bind(@NonNull View rootView) {
        // Updated before every lookup, so the thrown message names the first missing child. If
        // container_sub_message1 is absent, the checks for container_sub_message2 and text_intro
        // never run.
        int id;
        missingId: {
            id = R.id.container_sub_message0;
            LinearLayout containerSubMessage0 = ViewBindings.findChildViewById(rootView, id);
            if (containerSubMessage0 == null) {
                break missingId;
            }

            id = R.id.container_sub_message1;
            LinearLayout containerSubMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (containerSubMessage1 == null) {
                break missingId;
            }

            id = R.id.container_sub_message2;
            LinearLayout containerSubMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (containerSubMessage2 == null) {
                break missingId;
            }

            id = R.id.text_intro;
            TextView textIntro = ViewBindings.findChildViewById(rootView, id);
            if (textIntro == null) {
                break missingId;
            }

            // All four children exist at this point, but the cast still throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new FragmentIntroducePage2Binding((ConstraintLayout) rootView, containerSubMessage0, containerSubMessage1, containerSubMessage2, textIntro);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
