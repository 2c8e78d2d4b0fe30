package analytics2;

/** 事件下发目标枚举 */
public enum EventTarget {
	/**
	 * 全部：同时发送给 Amplitude 和 Firebase。
	 */
	ALL,
	
	/**
	 * 仅 Firebase
	 */
	FIREBASE,
	
	/**
	 * 仅 Amplitude
	 */
	AMPLITUDE;
}
