package app.context;

import android.content.ContentResolver;

import java.util.ArrayList;

import y3.f_2;

public final class ContentContext {
    public final ContentConfig config;
    public final f_2 loader;
    public final ContentResolver resolver;
    public final ArrayList items;

    /**
     * Stores the caller's list itself, so later changes to it show through items.
     */
    public ContentContext(ArrayList items, ContentConfig config, f_2 loader, ContentResolver resolver) {
        this.config = config;
        this.loader = loader;
        this.resolver = resolver;
        this.items = items;
    }
}
