package app.blog;

import android.view.View;
import android.view.WindowInsets;

import ee.d_2;

import tw.com.norsatix.norsatix.blog.video.detail.BlogVideoDetailActivity;

import app.kotlin.j_2;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        d_2[] delegatedProperties = BlogVideoDetailActivity.propertyDelegates;
        j_2.f("view", view);
        j_2.f("windowInsets", windowInsets);
        return view.onApplyWindowInsets(windowInsets);
    }
}
