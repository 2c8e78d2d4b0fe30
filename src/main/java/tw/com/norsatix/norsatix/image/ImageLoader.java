package tw.com.norsatix.norsatix.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

    /** Like load, with a placeholder shown meanwhile and, unless -1, a fixed width and height. */
    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholder, int width, int height, boolean animate, String signature) {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url).placeholder(placeholder);
        if (width != -1 && height != -1) {
            request = request.override(width, height);
        }
        if (!animate) {
            request = request.dontAnimate();
        }
        request.into(imageView);
    }

    /** The picture of a local file, or null when the file is missing or can't be decoded. */
    public static Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
