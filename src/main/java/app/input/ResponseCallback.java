package app.input;

import java.io.IOException;

import dispatch.l;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;
import viewmodel.UrlResolverViewModel;

/**
 * Finishes UrlResolverViewModel.resolveUrl. Its client does not follow redirects, so a redirect
 * answer gives the short link's target from its Location header; any other answer, or a failed
 * request, gives the url that was asked for.
 */
public final class ResponseCallback implements Callback {
    public final int kind;
    public final l continuation;
    public final String url;
    public final UrlResolverViewModel viewModel;

    public ResponseCallback(l continuation, String url, UrlResolverViewModel viewModel, int kind) {
        this.kind = kind;
        this.continuation = continuation;
        this.url = url;
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        continuation.m(url);
    }

    @Override
    public void onResponse(Call call, Response response) {
        String resolved = url;
        try {
            String location = response.header("Location");
            if (response.isRedirect() && location != null) {
                // A relative Location is resolved against the requested url.
                HttpUrl target = response.request().url().resolve(location);
                if (target != null) {
                    resolved = target.toString();
                }
            }
        } finally {
            response.close();
        }
        continuation.m(resolved);
    }
}
