package tw.com.norsatix.norsatix.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Loads a picture from its URL into an ImageView with Glide. animate false shows the picture
 * without the fade-in. An empty URL leaves the view as it is, and nothing is loaded for a
 * finishing or destroyed activity.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(Context context, String url, ImageView imageView, boolean animate) {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        if (!animate) {
            request = request.dontAnimate();
        }
        request.into(imageView);
    }

    public static void load(String url, ImageView imageView, boolean animate) {
        load(imageView.getContext(), url, imageView, animate);
    }

    public static void loadImage(Context context, String url, ImageView imageView, boolean animate) {
        load(context, url, imageView, animate);
    }

    public static void loadImage(String url, ImageView imageView, boolean animate) {
        load(imageView.getContext(), url, imageView, animate);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView, true);
    }
}
