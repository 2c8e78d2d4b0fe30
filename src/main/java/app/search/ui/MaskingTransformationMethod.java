/*
 * Display transformation that wraps the source in a MaskedCharSequence. For Spannable sources, it
 * also tags the text with a WeakSpan that holds the view.
 */
package app.search.ui;

import android.graphics.Rect;
import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.TransformationMethod;
import android.view.View;

import app.kotlin.j_2;

public final class MaskingTransformationMethod implements TransformationMethod {

    public static final NoCopySpan.Concrete spanKey = new NoCopySpan.Concrete();
    public static final MaskingTransformationMethod instance = new MaskingTransformationMethod();

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        j_2.f("source", source);
        j_2.f("view", view);
        if(source instanceof Spannable) {
            Spannable spannable = (Spannable) source;
            // Drops every WeakSpan from earlier calls, so only the one added below stays attached.
            WeakSpan[] spanArray = spannable.getSpans(0, source.length(), WeakSpan.class);

            for(int i = 0; i < spanArray.length; ++i) {
                WeakSpan weakSpan = spanArray[i];
                spannable.removeSpan(weakSpan);
            }
            // Adds a zero-length span at the start. WeakSpan holds the view through a
            // WeakReference, so the text does not keep the view reachable.
            spannable.setSpan(new WeakSpan(view), 0, 0, 34);
        }
        return new MaskedCharSequence(source);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {

    }
}
