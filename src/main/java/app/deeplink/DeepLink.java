package app.deeplink;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import jd.j_2;

import app.collections.DefaultLists;

import app.base.BaseActivity;

import app.actions.LinkRouter;
import app.kotlin.Intrinsics;

public abstract class DeepLink {

    public final Uri uri;

    public DestinationType type;

    // Parameters parsed from the path, created on first access
    public final j_2 params;

    public DeepLink(Uri uri) {
        Intrinsics.f("uri", uri);
        this.uri = uri;
        this.type = DestinationType.NONE;
        this.params = new j_2(new ObjectFactory(0));
        List<String> pathSegments = uri.getPathSegments();
        parseSegments(pathSegments == null ? DefaultLists.EMPTY : pathSegments);
    }

    public abstract void navigate(LinkRouter linkRouter, BaseActivity baseActivity);

    public abstract void parseSegments(List list);

    public final Map getParams() {
        return (Map) this.params.getValue();
    }
}
