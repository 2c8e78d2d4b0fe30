package imageload;

import android.widget.ImageView;

import tw.com.norsatix.norsatix.blog.model.Images;

/** Loads the best size of a blog picture ({@link Images#getBestImage()}); no picture loads nothing. */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** The form with defaults: the int marks the arguments left out, and the picture fades in. */
    public static void load$default(ImageView imageView, Images images, int defaults) {
        tw.com.norsatix.norsatix.image.ImageLoader.load(images == null ? null : images.getBestImage(), imageView, true);
    }

    /** The same for a picture of the shared image form: the size for this screen, faded in. */
    public static void load$default(ImageView imageView, tw.com.norsatix.norsatix.data.image.Image picture, int defaults) {
        image.ImageLoader.load(imageView, picture, defaults);
    }
}
