/*
 * Applies data emitted for SearchHomeFragment to its views, with one behaviour per kind. Kind 0
 * fills the search history entries, 1 the discovery grid and 2 the popular keywords; 3 handles a
 * submitted search, and any other kind fades and slides the history layout out. Kinds 0 and 2
 * recycle their TextViews through the fragment's lazy ViewPool, releasing the old children before
 * adding new ones, so a repeated emission replaces the entries instead of appending to them. Kind
 * 3 and the default kind take a OneShotValue and act only when take() returns content.
 */
package search;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import analytics2.Analytics;
import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPool;
import animation2.ViewPropertyAnimation;
import app.callback.CoroutineTask;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import dispatch.CoroutineLauncher;
import app.queue.OneShotValue;
import wd.l;
import app.search3.SearchKeyword;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import app.click.ClickDispatcher;
import menu.ToolbarMenuHelper;
import kotlin.reflect.KProperty;
import app.kotlin.Intrinsics;
import search2.SearchInfo;
import search2.SearchTrackingInfo;
import textview.TextUtil;
import analytics.FirebaseTracker;
import analytics.EventTracker;
import analytics.AmplitudeTracker;
import app.util2.ViewUtils;
import app.action.SearchHistoryViewModel2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.search.ShoppingSearchRecommendKeyword;
import tw.com.norsatix.norsatix.data.search.ShoppingSearchRecommendKeywordCategory;

public final class SearchSectionHandler implements l {
    public final int kind;
    public final SearchHomeFragment fragment;

    public SearchSectionHandler(SearchHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object1) {
        switch (kind) {
            case 0: {
                Lazy viewPool = fragment.lazyDelegate;
                Intrinsics.checkNotNull(object1);
                List records = (List) object1;
                if (!records.isEmpty()) {
                    KProperty[] kProperties = SearchHomeFragment.propertyDelegates;
                    ConstraintLayout constraintLayout = fragment.getBinding().searchHistoryLayout;
                    LinkedHashMap animationJobs = AnimationRegistry.animationJobs;
                    // Cancelling by the layout's ID stops a fade-out started by the default kind.
                    // The alpha and translation resets below undo whatever it may already have
                    // applied: alpha heading to 0 and translationX heading to minus a quarter of
                    // the width.
                    AnimationRegistry.cancelAnimations(constraintLayout.getId());

                    constraintLayout.setAlpha(1.0F);
                    constraintLayout.setTranslationX(0.0F);
                    ViewUtils.makeVisible(constraintLayout);
                    ViewGroup flexLayout = fragment.getBinding().searchHistoryContainer;
                    ((ViewPool) viewPool.getValue()).releaseAllViews(flexLayout);

                    // Releasing first returns the old entries to the pool, so three records give
                    // exactly three entries whatever was shown before. obtainView(0) must yield a
                    // TextView, because the cast relies on it.
                    for (SearchKeyword record : (List<SearchKeyword>) records) {
                        View view = ((ViewPool) viewPool.getValue()).obtainView(0);
                        TextView textView = (TextView) view;
                        textView.setText(record.keyword);
                        TextUtil.applyStyle(textView, 0, 0, 11);
                        // Each listener is built with its own record, so a tap is tied to that
                        // keyword and not to a position.
                        textView.setOnClickListener(new ClickDispatcher(fragment, 7, record));
                        flexLayout.addView(view);
                    }
                } else {
                    KProperty[] kProperties = SearchHomeFragment.propertyDelegates;
                    ViewUtils.makeGone(fragment.getBinding().searchHistoryLayout);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNull(object1);
                ShoppingSearchRecommendKeywordCategory category = (ShoppingSearchRecommendKeywordCategory) object1;
                KProperty[] kProperties = SearchHomeFragment.propertyDelegates;
                ViewUtils.makeVisible(fragment.getBinding().discoveryGroup);
                // Only the first 10 items are shown, and a category with 4 items shows all 4. The
                // same displayList goes to the click listener, so grid positions line up with it.
                List displayList = CollectionsKt.take(category.data, 10);
                fragment.getBinding().discoveryTitleText.setText(category.header);

                RecyclerView recyclerView = fragment.getBinding().discoveryRecyclerView;
                // Two columns match TagItemDecoration, which adds a right gap at even positions
                // and a top gap from position 2 on.
                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 2));

                RecommendKeywordAdapter adapter = new RecommendKeywordAdapter(R.layout.cell_search_discovery_tag_view, displayList);
                adapter.setOnItemClickListener(new ToolbarMenuHelper(fragment, 5, displayList));
                recyclerView.setAdapter(adapter);
                // Old TagItemDecorations are removed before one is added, so a second emission
                // does not double the spacing. The loop runs from the last index down, so removing
                // index d never shifts an index still to be checked. With decorations
                // [TagItemDecoration, other], d=1 keeps other and d=0 removes the tag decoration.
                for (int d = recyclerView.getItemDecorationCount() - 1; d >= 0; d--) {
                    if (recyclerView.getItemDecorationAt(d) instanceof TagItemDecoration) {
                        recyclerView.removeItemDecorationAt(d);
                    }
                }
                recyclerView.addItemDecoration(new TagItemDecoration());

                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNull(object1);
                ShoppingSearchRecommendKeywordCategory category = (ShoppingSearchRecommendKeywordCategory) object1;
                KProperty[] kProperties = SearchHomeFragment.propertyDelegates;
                ViewUtils.makeVisible(fragment.getBinding().popularGroup);
                fragment.getBinding().popularTitleText.setText(category.header);

                ViewGroup flexLayout = fragment.getBinding().popularContainer;
                Lazy viewPool = fragment.lazyDelegate;
                ((ViewPool) viewPool.getValue()).releaseAllViews(flexLayout);

                // Unlike discovery, every popular keyword is shown. idx counts positions for the
                // icon choice, and the negative check catches int overflow after more than
                // Integer.MAX_VALUE items.
                int idx = 0;
                Iterator it = category.data.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (idx < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    ShoppingSearchRecommendKeyword keyword = (ShoppingSearchRecommendKeyword) next;
                    // drawable resource shown on the first three keywords only
                    int drawable = idx < 3 ? 2131231072 : 0;
                    // For example, the third keyword has idx 2 and gets the drawable, while the
                    // fourth has idx 3 and gets 0.
                    View view = ((ViewPool) viewPool.getValue()).obtainView(0);
                    TextView textView = (TextView) view;
                    textView.setText(keyword.keyword);
                    TextUtil.applyStyle(textView, 0, drawable, 11);
                    textView.setOnClickListener(new ClickDispatcher(fragment, 8, keyword));
                    flexLayout.addView(view);
                    ++idx;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                OneShotValue oneShot = (OneShotValue) object1;
                if (oneShot != null) {
                    Object content = oneShot.take();
                    if (content != null) {
                        SearchInfo search = (SearchInfo) content;
                        // Here searchViewModel is SearchHomeFragment's, cast to
                        // SearchHistoryViewModel2. Its analytics, suggestionState and history are
                        // all used below, and it is also the target of the coroutine scope call.
                        SearchHistoryViewModel2 vm = (SearchHistoryViewModel2) fragment.searchViewModel.getValue();
                        String url = search.url;
                        SearchTrackingInfo tracking = search.trackingInfo;
                        String section = tracking.section;
                        String type = tracking.type;
                        String keyword = search.keyword;

                        // topic and platform are fixed. section, type and keyword come from the
                        // SearchInfo and its trackingInfo and are not checked for null here.
                        Pair[] pairs = new Pair[]{
                                new Pair("topic", "mall"),
                                new Pair("section", section),
                                new Pair("type", type),
                                new Pair("keyword", keyword),
                                new Pair("platform", "mobile")
                        };

                        Map extra = MapsKt.mapOf(pairs);
                        String screenName = "$global-search/";
                        String eventName = "Submitted Keyword";
                        Analytics analytics = vm.analytics;
                        ArrayList trackers = analytics.trackers;
                        // size is read once before the loop. Every element is cast to
                        // EventTracker, so an entry of another class fails with a
                        // ClassCastException before the type tests run.
                        int size = trackers.size();
                        int i = 0;
                        // Each tracker gets the event in its own form. AmplitudeTracker receives
                        // the screen, the name and the raw map. FirebaseTracker receives
                        // "$global-search/Submitted Keyword" passed through sanitizeEventName, plus a
                        // Bundle of string values. Trackers of any other type are skipped.
                        while (i < size) {
                            Object item = trackers.get(i);
                            i++;
                            EventTracker tracker = (EventTracker) item;
                            if (tracker instanceof AmplitudeTracker) {
                                ((AmplitudeTracker) tracker).trackPageEvent(screenName, eventName, extra);
                                continue;
                            }
                            if (tracker instanceof FirebaseTracker) {
                                String fullName = String.format("%s%s",
                                        Arrays.copyOf(new Object[]{screenName, eventName}, 2));
                                Bundle bundle = new Bundle();
                                // Values become strings through String.valueOf, so a null section
                                // arrives as the text "null". The LinkedHashMap keeps extra's key
                                // order when the Bundle is filled.
                                int capacity = MapsKt.mapCapacity(extra.size());
                                LinkedHashMap stringValues = new LinkedHashMap<>(capacity);
                                for (Map.Entry entry : (Set<Map.Entry>) extra.entrySet()) {
                                    stringValues.put(entry.getKey(), String.valueOf(entry.getValue()));
                                }
                                for (Map.Entry entry : (Set<Map.Entry>) stringValues.entrySet()) {
                                    bundle.putString((String) entry.getKey(), (String) entry.getValue());
                                }
                                FirebaseTracker.logEvent(FirebaseTracker.sanitizeEventName(fullName), bundle);
                            }
                        }

                        // With a non-empty url, the url is posted to suggestionState and a
                        // CoroutineTask with keyword and url runs on the IO dispatcher. With a null or
                        // empty url, the keyword is only recorded in history.
                        if (url != null && url.length() != 0) {
                            ((androidx.lifecycle.i0_2) vm.suggestionState.getValue()).k(new OneShotValue(url));
                            // Launched only after the OneShotValue holding the url has been handed
                            // to suggestionState. The coroutine carries keyword, url and the view
                            // model and runs on the IO dispatcher.
                            CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(vm), kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask(keyword, url, vm, null, 11), 2);
                        } else {
                            vm.recordSearchHistory(keyword);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                OneShotValue oneShot = (OneShotValue) object1;
                if (oneShot != null) {
                    Object content = oneShot.take();
                    if (content != null) {
                        // The Unit content only signals that a hide was requested; its value is
                        // not used.
                        Unit unit = (Unit) content;
                        KProperty[] kProperties = SearchHomeFragment.propertyDelegates;
                        ConstraintLayout searchLayout = fragment.getBinding().searchHistoryLayout;
                        LinearInterpolator interpolator = new LinearInterpolator();
                        DeferredAction endAction = new DeferredAction(0, fragment);
                        // Fades the history layout from alpha 1 to 0 with a duration argument of
                        // 300 and a linear interpolator. DeferredAction kind 0 is passed as the
                        // last argument and starts a SuspendBlock for the fragment.
                        ViewPropertyAnimation alphaAnim = new ViewPropertyAnimation(searchLayout, AnimatedProperty.ALPHA, 1.0f, 0.0f, 300, interpolator, endAction);
                        AnimationRegistry.startAnimation(fragment.getLifecycleOwner(), alphaAnim, 0);

                        // The slide starts right after the fade, with the same duration and no
                        // action passed. -width / 4 uses integer division that truncates toward
                        // zero, so a width of 1000 gives -250, and 1002 also gives -250.
                        int translation = -fragment.getBinding().searchHistoryLayout.getWidth() / 4;
                        ConstraintLayout layout = fragment.getBinding().searchHistoryLayout;
                        LinearInterpolator interpolator2 = new LinearInterpolator();
                        ViewPropertyAnimation translateAnim = new ViewPropertyAnimation(layout, AnimatedProperty.TRANSLATION_X, 0.0f, (float) translation, 300, interpolator2, null);
                        AnimationRegistry.startAnimation(fragment.getLifecycleOwner(), translateAnim, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
