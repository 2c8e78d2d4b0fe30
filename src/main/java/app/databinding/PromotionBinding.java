/*
 * Gathers the four views of a promotion block into typed final fields, so callers reach the
 * content text, title text and divider directly instead of looking each one up. The constructor
 * takes them in a fixed order, and getRoot returns the GroupbuyBPromotionView that contains them.
 * The binding holds no other state and has no behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBPromotionView;

/**
 * Holds the views of promotion. Every field is set once in the constructor.
 */
public final class PromotionBinding implements ViewBinding {
    @NonNull
    public final GroupbuyBPromotionView rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    @NonNull
    public final View divider;

    public PromotionBinding(@NonNull GroupbuyBPromotionView rootView, @NonNull TextView content,
            @NonNull TextView title, @NonNull View divider) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
        this.divider = divider;
    }

    /**
     * Narrows ViewBinding's View return type to GroupbuyBPromotionView, so callers get the
     * concrete root without a cast.
     */
    @Override
    @NonNull
    public GroupbuyBPromotionView getRoot() {
        return rootView;
    }
}
