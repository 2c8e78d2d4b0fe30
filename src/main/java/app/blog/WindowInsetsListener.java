/*
 * Passes window insets straight to the view's own onApplyWindowInsets and returns that result, so
 * the view's default inset handling applies unchanged.
 */
package app.blog;

import android.view.View;
import android.view.WindowInsets;

import kotlin.reflect.KProperty;

import tw.com.norsatix.norsatix.blog.video.detail.BlogVideoDetailActivity;

import app.kotlin.j_2;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        KProperty[] delegatedProperties = BlogVideoDetailActivity.propertyDelegates;
        j_2.f("view", view);
        j_2.f("windowInsets", windowInsets);
        return view.onApplyWindowInsets(windowInsets);
    }
}
