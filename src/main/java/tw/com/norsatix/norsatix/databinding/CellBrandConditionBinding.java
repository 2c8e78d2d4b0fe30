/*
 * Binds a brand condition cell, made up of a checkbox image and a brand name text under a
 * ConstraintLayout root. The inflate overloads create the cell from its layout and pass the root
 * to bind. bind looks up both children by id and throws an exception naming the first one that is
 * absent.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of cell_brand_condition. Every field is set once in the constructor.
 */
public final class CellBrandConditionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageCheckbox;

    @NonNull
    public final TextView textBrandName;

    public CellBrandConditionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageCheckbox, @NonNull TextView textBrandName) {
        this.rootView = rootView;
        this.imageCheckbox = imageCheckbox;
        this.textBrandName = textBrandName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached cell with no parent.
     */
    @NonNull
    public static CellBrandConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellBrandConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the cell's own root; passing parent still lets the
        // inflater build layout params for it.
        View root = inflater.inflate(R.layout.cell_brand_condition, parent, false);
        // The cell is attached by hand afterwards; this path calls addView on parent, so parent
        // cannot be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellBrandConditionBinding bind(@NonNull View rootView) {
        int id;
        // If image_checkbox is absent, the break leaves id as R.id.image_checkbox and
        // text_brand_name is never looked up.
        missingId: {
            id = R.id.image_checkbox;
            ImageView imageCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (imageCheckbox == null) {
                break missingId;
            }

            id = R.id.text_brand_name;
            TextView textBrandName = ViewBindings.findChildViewById(rootView, id);
            if (textBrandName == null) {
                break missingId;
            }

            return new CellBrandConditionBinding((ConstraintLayout) rootView, imageCheckbox, textBrandName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
