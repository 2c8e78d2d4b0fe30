/*
 * Forwards one event and its optional parameter map to a single tracker; Analytics.dispatch builds
 * one instance per route and applies it to each registered tracker of the matching type. Kind 0
 * hands the map to Amplitude unchanged, and other kinds flatten it into a string-valued Bundle for
 * Firebase.
 */
package analytics2;

import android.os.Bundle;

import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import kd.u_2;

import wd.l;

import app.kotlin.j_2;

/**
 * 按 kind 把事件转发给 Amplitude 或 Firebase tracker。
 */
public final class EventForwarder implements l {
	
	/**
	 * 0: Amplitude 路由
	 * 其他: Firebase 路由
	 */
	public final int kind;
	
	public final String eventName;
	public final Map params;
	
	public EventForwarder(String eventName, Map params, int kind) {
		this.kind = kind;
		this.eventName = eventName;
		this.params = params;
	}
	
	@Override
	public final Object j(Object target) {
		// A tracker of the wrong type for kind throws ClassCastException.
		if (kind == 0) {
			amplitude((AmplitudeTracker) target);
		} else {
			firebase((FirebaseTracker) target);
		}
		return Unit.INSTANCE;
	}
	
	private void amplitude(AmplitudeTracker it) {
		String i = eventName;
		j_2.f("$event", i);
		j_2.f("it", it);
		it.trackEvent(i, params);
	}
	
	private void firebase(FirebaseTracker it) {
		String i = eventName;
		j_2.f("$event", i);
		j_2.f("it", it);
		Bundle bundle = new Bundle();
		Map params = this.params;
		if (params != null) {
			// 先把 value 转为字符串，再 put 进 Bundle。
			Map strParams = new LinkedHashMap(u_2.g0(params.size()));
			for (Object entry0 : params.entrySet()) {
				Map.Entry entry = (Map.Entry) entry0;
				// String.valueOf renders a null value as the text "null".
				strParams.put(entry.getKey(), String.valueOf(entry.getValue()));
			}
			for (Object entry0 : strParams.entrySet()) {
				Map.Entry entry = (Map.Entry) entry0;
				bundle.putString((String) entry.getKey(), (String) entry.getValue());
			}
		}
		// Only the Firebase route sanitizes the name; Amplitude gets eventName as given.
		FirebaseTracker.logEvent(FirebaseTracker.sanitizeEventName(i), bundle);
	}
}
