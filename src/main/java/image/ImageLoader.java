package image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.events.ImageUrlHelper;

import appcontext.AppContextProvider;

import b4.l;
import b4.m_2;
import b4.n_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import e4.s_2;

import executor.CallbackExecutor;

import i4.i_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n4.e_2;

import r4.f_2;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    // Bits of mask select defaults: 8 placeholder, 16 width, 32 height, 64 animate
    public static void load2$default(Context context, String url, ImageView imageView, int placeholder, int width, int height, boolean animate, int mask) {
        // Set bits substitute resource 2131231113 for placeholder, -1 for width and height, and
        // true for animate.
        load2(context, url, imageView, (mask & 8) != 0 ? 2131231113 : placeholder, (mask & 16) != 0 ? -1 : width,
                (mask & 32) != 0 ? -1 : height, (mask & 64) != 0 ? true : animate);
    }

    /**
     * Width and height are always -1 here. Animation is on only when bit 64 is set, so without it
     * the image loads unanimated.
     */
    public static void loadImage$default(Context context, Image image, ImageView imageView, int placeholder, int mask) {
        int placeholderId = (mask & 8) != 0 ? 2131231113 : placeholder;
        boolean animate = (mask & 64) != 0;
        j_2.f("context", context);
        j_2.f("image", image);
        j_2.f("imageView", imageView);
        load2(context, ImageUrlHelper.getUrl(image), imageView, placeholderId, -1, -1, animate);
    }

    public static void load2(Context context, String url, ImageView imageView, int placeholder, int width, int height, boolean animate) {
        j_2.f("context", context);
        j_2.f("url", url);
        j_2.f("imageView", imageView);
        // An empty URL starts no request and leaves the view untouched, with no placeholder set
        // either.
        if (url.length() > 0) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // No request is started for an Activity that is destroyed or finishing.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
            }
            l headerBuilder = new l();
            m_2 mediaType = new m_2("image/webp");
            // Copy the builder's headers before replacing the Accept header
            int size = headerBuilder.a.size();
            // Each value list is copied, so clearing Accept below leaves the builder's earlier
            // lists unchanged.
            HashMap headers = new HashMap<>(size);
            for (Object item : headerBuilder.a.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                Collection values = (Collection) entry.getValue();
                ArrayList copy = new ArrayList<>(values);
                headers.put(entry.getKey(), copy);
            }
            headerBuilder.a = headers;
            List list = (List) headers.get("Accept");
            if (list == null) {
                list = new ArrayList();
                headerBuilder.a.put("Accept", list);
            }
            // Clearing first leaves exactly one Accept value, image/webp, whatever was there
            // before.
            list.clear();
            list.add(mediaType);
            b4.j_2 glideUrl = new b4.j_2(url, new n_2(headerBuilder.a));
            RequestManager requestManager = Glide.c(context);
            n4.a_2 request = new RequestBuilder(requestManager.p, requestManager, Bitmap.class, requestManager.q)
                    .b(RequestManager.z).H(glideUrl);
            // A -1 size becomes Integer.MIN_VALUE, the value downloadBitmap also uses when no size
            // is given.
            n4.a_2 sized = ((RequestBuilder) ((RequestBuilder) request.q(e4.l.b, new s_2(), true))
                    .m(width == -1 ? Integer.MIN_VALUE : width, height == -1 ? Integer.MIN_VALUE : height)).n(placeholder);
            j_2.e("placeholder(...)", sized);
            RequestBuilder builder = (RequestBuilder) sized;
            // Only when animate is false are the two extra options applied, and that result
            // replaces builder before F(imageView) runs.
            if (!animate) {
                n4.a_2 withoutAnimation = (RequestBuilder) builder.g();
                builder = (RequestBuilder) withoutAnimation.s(i_2.b, Boolean.TRUE);
            }
            builder.F(imageView);
        }
    }

    // Bits of mask select defaults: 2 width, 4 height
    public static Bitmap downloadBitmap$default(ImageLoader imageLoader, String url, int width, int height, int mask) {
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
        Context context = AppContextProvider.getContext();
        RequestManager requestManager = Glide.c(context);
        RequestBuilder builder = new RequestBuilder(requestManager.p, requestManager, Bitmap.class, requestManager.q)
                .b(RequestManager.z).H(url);
        j_2.e("load(...)", builder);
        CallbackExecutor callbackExecutor = f_2.b;
        e_2 future;
        // Integer.MIN_VALUE is used only when both sizes are -1. If just one is -1, it is passed
        // on as -1.
        if (width == -1 && height == -1) {
            future = new e_2(Integer.MIN_VALUE, Integer.MIN_VALUE);
            builder.G(future, future, builder, callbackExecutor);
        } else {
            future = new e_2(width, height);
            builder.G(future, future, builder, callbackExecutor);
        }
        try {
            return (Bitmap) future.get();
        } catch (Exception exception) {
            return null;
        }
    }
}
