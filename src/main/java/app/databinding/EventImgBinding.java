package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.blog.home.view.ExploreEventImgView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

/**
 * Holds the views of event_img. Every field is set once in the constructor.
 */
public final class EventImgBinding implements ViewBinding {
    @NonNull
    public final ExploreEventImgView rootView;

    @NonNull
    public final ImageView ivEventImg;

    @NonNull
    public final RadiusCornerTextView tvEventDesc;

    @NonNull
    public final TextView tvEventTitle;

    public EventImgBinding(@NonNull ExploreEventImgView rootView, @NonNull ImageView ivEventImg,
            @NonNull RadiusCornerTextView tvEventDesc, @NonNull TextView tvEventTitle) {
        this.rootView = rootView;
        this.ivEventImg = ivEventImg;
        this.tvEventDesc = tvEventDesc;
        this.tvEventTitle = tvEventTitle;
    }

    @Override
    @NonNull
    public ExploreEventImgView getRoot() {
        return rootView;
    }
}
