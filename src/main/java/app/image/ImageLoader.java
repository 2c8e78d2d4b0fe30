package app.image;

import android.widget.ImageView;

import app.events.ImageUrlHelper;
import app.link.ProdImage;

import tw.com.norsatix.norsatix.R;

/**
 * Another name of {@link image.ImageLoader} for loading into an ImageView: the view's context, the
 * default placeholder and no fixed size. The int arguments mark the arguments left to their defaults.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(ImageView imageView, String url, boolean animate, int defaults) {
        image.ImageLoader.load2(imageView.getContext(), url == null ? "" : url, imageView, R.drawable.img_placeholder, -1, -1, animate);
    }

    public static void load(ImageView imageView, String url) {
        load(imageView, url, true, 0);
    }

    public static void load(ImageView imageView, ProdImage image, int defaults) {
        load(imageView, ImageUrlHelper.getUrl(image), true, defaults);
    }

    public static void loadImage(ImageView imageView, ProdImage image, int defaults) {
        load(imageView, image, defaults);
    }

    public static void loadUrl(ImageView imageView, String url, boolean animate, int defaults) {
        load(imageView, url, animate, defaults);
    }

    public static void loadIcon(ImageView imageView, String url, boolean animate, int defaults) {
        load(imageView, url, animate, defaults);
    }
}
