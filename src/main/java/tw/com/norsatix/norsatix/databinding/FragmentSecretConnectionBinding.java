package tw.com.norsatix.norsatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of fragment_secret_connection. Every field is set once in the constructor.
 */
public final class FragmentSecretConnectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentSecretConnectionBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSecretConnectionBinding bind(@NonNull View rootView) {
        return new FragmentSecretConnectionBinding((ConstraintLayout) rootView);
    }
}
