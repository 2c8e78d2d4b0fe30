package analytics2;

import android.os.Bundle;

import analytics.AmplitudeTracker;
import analytics.EventTracker;
import analytics.FirebaseTracker;

import app.productcard2.ViewInitializer;

import kotlin.text.StringsKt;

import g7.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import wd.l;

import app.kotlin.j_2;

/**
 * 事件入口：转发到已注册的 AmplitudeTracker / FirebaseTracker。
 */
public final class Analytics {
	
	public static final Analytics instance = new Analytics();
	
	/** 当前 Amplitude tracker，可能为 null。 */
	public AmplitudeTracker sink;
	
	/** 全部已注册 tracker 列表。 */
	public final ArrayList trackers = new ArrayList();
	
	/**
	 * 屏幕曝光上报：
	 * <ul>
	 *   <li>Amplitude：把 name 拼成 {@code "Viewed %s Screen"} 事件名发送</li>
	 *   <li>Firebase：screen_name 规范化后写入 Bundle，再 logEvent("screen_view", bundle)</li>
	 * </ul>
	 */
	public final void trackScreen(String name) {
		j_2.f("name", name);
		
		// Each tracker gets one screen event. Trackers that are neither type are skipped.
		Iterator it = trackers.iterator();
		while (it.hasNext()) {
			EventTracker tracker = (EventTracker) it.next();
			if (tracker instanceof AmplitudeTracker) {
				// Amplitude: "Viewed %s Screen" — 一次 trackEvent
				AmplitudeTracker at = (AmplitudeTracker) tracker;
				// The name goes in unchanged here; only the Firebase branch rewrites it.
				String fmt = String.format("Viewed %s Screen", new Object[]{name});
				at.trackEvent(fmt, (Map) null);
			} else if (tracker instanceof FirebaseTracker) {
				// Firebase: 字符串规范化后 Bundle logEvent("screen_view")
				String s = f_2.q(name, '$');
				String s2 = StringsKt.replace(s, "/", "_", false);
				String screenName = StringsKt.replace(s2, " ", "_", false);
				
				Bundle bundle = new Bundle();
				bundle.putString("screen_name", screenName);
				FirebaseTracker.logEvent("screen_view", bundle);
			}
		}
	}
	
	/**
	 * 默认无属性事件。
	 * 实际转到 {@link #trackEventWithParams(String, Map)}，params=null。
	 */
	public final void trackEvent(String event) {
		j_2.f("event", event);
		// Null params, and the call below always uses ALL, so these events reach both tracker
		// types.
		trackEventWithParams(event, null);
	}
	
	/**
	 * 带属性事件入口：直接以 {@link EventTarget#ALL} 分发。
	 */
	public final void trackEventWithParams(String event, Map params) {
		j_2.f("event", event);
		dispatch(EventTarget.ALL, event, params);
	}
	
	public final void dispatch(EventTarget target, String event, Map params) {
		j_2.f("event", event);
		
		l amplitudeForwarder;
		// Routing depends on EventTarget ordinals: ALL is 0, FIREBASE 1, AMPLITUDE 2. Reordering
		// that enum changes which trackers receive events.
		int amp = target.ordinal();
		if (amp != 0 && amp != 2) {
			// 仅 FIREBASE：不走 Amplitude 转发
			amplitudeForwarder = new ViewInitializer(25);
		} else {
			amplitudeForwarder = new EventForwarder(event, params, 0);
		}
		
		l firebaseForwarder;
		int fb = target.ordinal();
		// Only ALL and FIREBASE get a Firebase EventForwarder.
		if (fb != 0 && fb != 1) {
			// 仅 AMPLITUDE：不走 Firebase 转发
			firebaseForwarder = new ViewInitializer(26);
		} else {
			firebaseForwarder = new EventForwarder(event, params, 1);
		}
		
		// 遍历 trackers，按类型分发
		Iterator it = trackers.iterator();
		while (it.hasNext()) {
			EventTracker tracker = (EventTracker) it.next();
			if (tracker instanceof AmplitudeTracker) {
				amplitudeForwarder.j(tracker);
			} else if (tracker instanceof FirebaseTracker) {
				firebaseForwarder.j(tracker);
			}
		}
	}
}
