/*
 * Holds a custom root view and the thumbnail ImageView it contains, and builds both from an
 * inflated root in bind; the constructor only stores the pair and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

import tw.com.norsatix.norsatix.ec.market_curation.view.CurationYoutubeView;

public final class YoutubeBannerBinding implements ViewBinding {
    @NonNull
    public final CurationYoutubeView rootView;

    @NonNull
    public final ImageView thumbnailImage;

    public YoutubeBannerBinding(@NonNull CurationYoutubeView rootView,
            @NonNull ImageView thumbnailImage) {
        this.rootView = rootView;
        this.thumbnailImage = thumbnailImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up the child with id iv_video_img; if it is absent, control leaves the labeled block
     * and a NullPointerException names that resource. Otherwise the root is cast to its declared
     * custom type, which throws ClassCastException for a root of any other type.
     */
    @NonNull
    public static YoutubeBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_video_img;
            ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            return new YoutubeBannerBinding((CurationYoutubeView) rootView, thumbnailImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
