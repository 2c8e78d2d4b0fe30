package app.deeplink;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import jd.j_2;

import kotlin.collections.CollectionsKt;

import androidx.fragment.app.FragmentActivity;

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
    }

    // Called by each subclass constructor once its own kind field is set, since parseSegments
    // branches on it.
    protected final void parsePath() {
        List<String> pathSegments = uri.getPathSegments();
        parseSegments(pathSegments == null ? CollectionsKt.emptyList() : pathSegments);
    }

    public abstract void navigate(LinkRouter linkRouter, FragmentActivity fragmentActivity);

    public abstract void parseSegments(List<String> list);

    public final Map getParams() {
        return (Map) this.params.getValue();
    }
}
