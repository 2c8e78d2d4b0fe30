/*
 * Loads remote images through Glide, either into an ImageView or as a blocking Bitmap download,
 * and asks servers for WebP when loading into views. The $default methods replace arguments
 * flagged in a bit mask with fixed defaults and then hand off to load2 or downloadBitmap$default.
 * The other entry points either forward unchanged or go through into, which uses the view's
 * context and picks a shape transform. View loads skip empty URLs and contexts whose Activity is
 * destroyed or finishing. downloadBitmap waits for the result and returns null on failure.
 */
package image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.events.ImageUrlHelper;

import appcontext.AppContextProvider;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;







import tw.com.norsatix.norsatix.NorsaTixApp;
import app.link.ProdImage;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

public final class ImageLoader {
    /**
     * Holds no state; it only serves as the receiver argument that the three-argument
     * downloadBitmap passes on.
     */
    public static final ImageLoader INSTANCE = new ImageLoader();

    // Bits of mask select defaults: 8 placeholder, 16 width, 32 height, 64 animate
    public static void load2$default(Context context, String url, ImageView imageView, int placeholder, int width, int height, boolean animate, int mask) {
        // For example, mask 24 (8 + 16) makes the placeholder 2131231113 and the width -1, while
        // height and animate keep the values passed.
        load2(context, url, imageView, (mask & 8) != 0 ? 2131231113 : placeholder, (mask & 16) != 0 ? -1 : width,
                (mask & 32) != 0 ? -1 : height, (mask & 64) != 0 ? true : animate);
    }

    public static void loadImage$default(Context context, Image image, ImageView imageView, int placeholder, int mask) {
        int placeholderId = (mask & 8) != 0 ? 2131231113 : placeholder;
        // There is no animate parameter here, so animation is on only when bit 64 of mask is set.
        boolean animate = (mask & 64) != 0;
        j_2.f("context", context);
        j_2.f("image", image);
        j_2.f("imageView", imageView);
        // Width and height are fixed at -1, so load2 requests the image at its own size.
        load2(context, ImageUrlHelper.getUrl(image), imageView, placeholderId, -1, -1, animate);
    }

    public static void load2(Context context, String url, ImageView imageView, int placeholder, int width, int height, boolean animate) {
        j_2.f("context", context);
        j_2.f("url", url);
        j_2.f("imageView", imageView);
        // An empty URL ends the call without starting a Glide request, so the view keeps whatever
        // it already shows.
        if (url.length() > 0) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // Glide.with rejects a destroyed Activity, so a load for a destroyed or finishing
                // Activity returns before reaching Glide.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
            }
            // The only Accept value is image/webp.
            GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder().setHeader("Accept", "image/webp").build());
            // centerInside scales the image to fit without cropping. A -1 size maps to
            // Integer.MIN_VALUE, Glide's original-size value, so width 300 with height -1
            // overrides to (300, Integer.MIN_VALUE).
            RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(glideUrl).centerInside()
                    .override(width == -1 ? Integer.MIN_VALUE : width, height == -1 ? Integer.MIN_VALUE : height).placeholder(placeholder);
            // Only when animate is false is animation turned off.
            if (!animate) {
                builder = builder.dontAnimate();
            }
            // Glide binds the request to the view and clears any earlier request made on that same
            // view.
            builder.into(imageView);
        }
    }

    public static Bitmap downloadBitmap(String url, int width, int height) {
        // Mask 0 keeps width and height exactly as given.
        return downloadBitmap$default(INSTANCE, url, width, height, 0);
    }

    // Bits of mask select defaults: 2 width, 4 height
    public static Bitmap downloadBitmap$default(ImageLoader imageLoader, String url, int width, int height, int mask) {
        // Bits 2 and 4 replace the passed width and height with -1, so mask 6 loads at full size
        // whatever sizes were passed.
        if ((mask & 2) != 0) {
            width = -1;
        }
        if ((mask & 4) != 0) {
            height = -1;
        }
        // Throws NullPointerException when imageLoader is null.
        imageLoader.getClass();
        j_2.f("url", url);
        NorsaTixApp norsaTixApp = NorsaTixApp.instance;
        // The application context ties the request to the app's lifetime rather than to any
        // Activity.
        Context context = AppContextProvider.getContext();
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(url);
        // A -1 size becomes Integer.MIN_VALUE, whether one or both sizes are -1.
        FutureTarget<Bitmap> future;
        if (width == -1 && height == -1) {
            future = builder.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
        } else {
            future = builder.submit(width == -1 ? Integer.MIN_VALUE : width, height == -1 ? Integer.MIN_VALUE : height);
        }
        try {
            // get blocks the calling thread until the bitmap is ready. Any exception, such as a
            // failed load or an interruption, yields null instead of propagating.
            return future.get();
        } catch (Exception exception) {
            return null;
        }
    }

    // The callers' other names for the calls above: the same arguments, handed on unchanged.

    public static void loadDefault(Context context, String url, ImageView imageView, int placeholder, int width, int height, boolean animate, int mask) {
        load2$default(context, url, imageView, placeholder, width, height, animate, mask);
    }

    public static void loadImage(Context context, Image image, ImageView imageView, int placeholder, int mask) {
        loadImage$default(context, image, imageView, placeholder, mask);
    }

    public static void c(Context context, Image image, ImageView imageView, int placeholder, int mask) {
        loadImage$default(context, image, imageView, placeholder, mask);
    }

    public static Bitmap downloadBitmap(ImageLoader imageLoader, String url, int width, int height, int mask) {
        return downloadBitmap$default(imageLoader, url, width, height, mask);
    }

    // Loads into a view with the view's own context, the default placeholder and no size limit.
    // The trailing mask of these calls only marks the arguments left at their defaults.

    public static void load(ImageView imageView, String url, boolean animate, int mask) {
        into(imageView, url, animate, 0);
    }

    public static void load(ImageView imageView, ProdImage image, int mask) {
        // The ProdImage overloads pass true, so they always animate.
        into(imageView, ImageUrlHelper.getUrl(image), true, 0);
    }

    public static void loadImage(ImageView imageView, ProdImage image, int mask) {
        into(imageView, ImageUrlHelper.getUrl(image), true, 0);
    }

    public static void loadImage(ImageView imageView, String url, boolean animate, int mask) {
        into(imageView, url, animate, 0);
    }

    public static void show(ImageView imageView, String url, boolean animate, int mask) {
        into(imageView, url, animate, 0);
    }

    /** Rounds the corners by 8dp. */
    public static void loadRounded(ImageView imageView, ProdImage image, int mask) {
        into(imageView, ImageUrlHelper.getUrl(image), true, 1);
    }

    /** Crops to a circle. */
    public static void loadAvatar(ImageView imageView, String url, boolean animate, int mask) {
        into(imageView, url, animate, 2);
    }

    /**
     * Sets opacity directly, where 0 is fully transparent and 1 fully opaque.
     */
    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    /** shape 0 keeps the image as it is, 1 rounds its corners, 2 crops it to a circle. */
    private static void into(ImageView imageView, String url, boolean animate, int shape) {
        // A null URL also ends the call here, as does an empty one.
        if (url == null || url.length() == 0) {
            return;
        }
        Context context = imageView.getContext();
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return;
        }
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder().setHeader("Accept", "image/webp").build());
        // No size override is set, so Glide sizes the load from the target view.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(glideUrl).placeholder(2131231113);
        if (shape == 1) {
            // The radius is 8dp converted to pixels; on a screen of density 2.0 it is 8 × 2.0 = 16
            // px.
            builder = builder.transform(new RoundedCorners(Math.round(8 * context.getResources().getDisplayMetrics().density)));
        } else if (shape == 2) {
            // Any other shape value applies no transform.
            builder = builder.circleCrop();
        }
        if (!animate) {
            builder = builder.dontAnimate();
        }
        builder.into(imageView);
    }
}
