/*
 * Holds an item list, a content configuration, a Glide byte-array pool and an Android content
 * resolver as final references, each assigned once in the constructor.
 */
package app.context;

import android.content.ContentResolver;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ContentContext {
    public final ContentConfig config;
    public final ArrayPool loader;
    public final ContentResolver resolver;
    public final ArrayList items;

    public ContentContext(ArrayList items, ContentConfig config, ArrayPool loader, ContentResolver resolver) {
        this.config = config;
        this.loader = loader;
        this.resolver = resolver;
        this.items = items;
    }
}
