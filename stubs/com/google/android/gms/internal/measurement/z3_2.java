// Stand-in for Kotlin/AndroidX library statics that the compiled build moved under this name; each
// hands on to the real function: a = the next regex match of a matcher (Regex.find), b =
// OnBackPressedDispatcher.addCallback(owner) { ... }, e = coerceIn, f = "not contained in",
// g = toList, h = MaterialShapeUtils.createCornerTreatment(family), j = !isNullOrEmpty.
package com.google.android.gms.internal.measurement;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class z3_2 {

    private z3_2() {
    }

    public static MatchResult a(Matcher matcher, int from, CharSequence input) {
        return new Regex(matcher.pattern()).find(input, from);
    }

    public static OnBackPressedCallback b(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1 onBackPressed) {
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }

    public static int e(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static boolean f(Collection collection, Object element) {
        return !collection.contains(element);
    }

    public static List g(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static CornerTreatment h(int cornerFamily) {
        return cornerFamily == 1 ? new CutCornerTreatment() : new RoundedCornerTreatment();
    }

    public static boolean j(Collection collection) {
        return collection != null && !collection.isEmpty();
    }
}
