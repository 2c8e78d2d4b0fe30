/*
 * Pairs a GroupbuyBGiftView root with the image and text views inside it. The constructor stores
 * all three, and getRoot returns the custom root type, so no cast is needed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBGiftView;

/**
 * Holds the views of gift. Every field is set once in the constructor.
 */
public final class GiftBinding implements ViewBinding {
    @NonNull
    public final GroupbuyBGiftView rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * The root is a custom view type. Only an instance of that type can be passed here, so a
     * generic layout root will not compile.
     */
    public GiftBinding(@NonNull GroupbuyBGiftView rootView, @NonNull ImageView imageView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public GroupbuyBGiftView getRoot() {
        return rootView;
    }
}
