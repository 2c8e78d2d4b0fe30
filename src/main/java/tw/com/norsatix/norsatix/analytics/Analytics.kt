/*
 * Fans analytics calls out to registered targets from one shared instance. addTarget puts every
 * target in a list and also keeps the latest AnalyticsTracker and AmplitudeTarget in fields for
 * the getters. Screen, event and prefixed-event calls first pick one lambda per target kind from a
 * LogDestination. They then walk the list in registration order and run the lambda that matches
 * each target's runtime type. JSON events from trackFromJson go only to the stored Amplitude
 * target, and only when their platform list names "Amplitude".
 */
package tw.com.norsatix.norsatix.analytics

import org.json.JSONException
import org.json.JSONObject
import tw.com.norsatix.norsatix.analytics.target.AmplitudeTarget
import tw.com.norsatix.norsatix.analytics.target.AnalyticTarget
import tw.com.norsatix.norsatix.analytics.target.AnalyticsTracker
import tw.com.norsatix.norsatix.analytics.target.FirebaseTarget
import tw.com.norsatix.norsatix.analytics.model.AnalyticsEvent
import tw.com.norsatix.norsatix.util.Logger

class Analytics {
    private var gaTarget: AnalyticsTracker? = null
    /**
     * Reading this before an AmplitudeTarget has been added throws
     * UninitializedPropertyAccessException, so getAmplitudeTarget and JSON events need addTarget
     * to have run first.
     */
    private lateinit var amplitudeTarget: AmplitudeTarget
    /**
     * Duplicates are not filtered, so a target added twice receives every dispatch twice.
     */
    private val targets = ArrayList<AnalyticTarget>()

    private fun dispatchAmplitudeEvent(event: AnalyticsEvent) {
        // Each "Amplitude" entry triggers a send, so a list naming it twice sends the event twice,
        // and other platform names are ignored.
        for (platform in event.platforms) {
            when(platform) {
                "Amplitude" -> {
                    sendAmplitudeEvent(event)
                }
            }
        }
    }

    private fun sendAmplitudeEvent(event : AnalyticsEvent) {
        Logger.log("Analytics toWebBridgeWithAmplitude eventName = " + event.eventName)
        // Events named "Revenue" are logged but not forwarded.
        if (event.eventName != "Revenue"){
            getAmplitudeTarget().trackEvent(event.eventName as String, event.properties as Map<String, Any>)
        }
    }

    fun addTarget(target: AnalyticTarget) {
        // The else-if chain means a target matching several of these types is stored only under
        // the first type it matches.
        if (target is AnalyticsTracker) {
            this.gaTarget = target
        }
        else if (target is FirebaseTarget) {

        }
        else if (target is AmplitudeTarget) {
            this.amplitudeTarget = target
        }
        // Every target is listed, whatever its type. A later target of the same kind replaces the
        // stored field, but the earlier one stays in the list and still gets dispatches.
        this.targets.add(target)
    }

    @Throws(JSONException::class)
    fun trackFromJson(json: String?) {
        if (json == null) {
            return
        }

        // Malformed JSON, or a missing or mistyped key in the getters below, throws JSONException
        // to the caller.
        val root = JSONObject(json)
        val eventName = root.getString("eventName")
        val platformArray = root.getJSONArray("platform")
        val encodedProperties = root.getJSONObject("properties")

        if (eventName != null && platformArray != null && encodedProperties != null) {
            // An empty platform array produces no event.
            if (platformArray.length() > 0) {
                val platforms = ArrayList<String>()
                // LinkedHashMap keeps the properties in the key order the JSON object iterates
                // them.
                val properties = LinkedHashMap<String, String>()

                for (i in 0 until platformArray.length()) {
                    platforms.add(platformArray.getString(i))
                }

                for (key in encodedProperties.keys()) {
                    val value = encodedProperties.getString(key)
                    properties[key] = value
                }

                // For example,
                // {"eventName":"Open","platform":["Amplitude"],"properties":{"tab":"home"}}
                // becomes an event named Open with properties {tab=home}. That event reaches the
                // Amplitude target's trackEvent once.
                val event = AnalyticsEvent(eventName, platforms, properties)
                dispatchAmplitudeEvent(event)
            }
        }
    }

    fun getAmplitudeTarget(): AmplitudeTarget {
        return this.amplitudeTarget
    }

    /**
     * Stays null until an AnalyticsTracker is added.
     */
    fun getGaTarget(): AnalyticsTracker? {
        return this.gaTarget
    }

    fun logPrefixedScreen(prefix: String, name: String, properties: Map<String, Any>? = null) {
        dispatchScreenWithPrefix(LogDestination.ALL, prefix, name, properties)
    }

    fun logScreen(name: String, properties: Map<String, Any>? = null) {
        dispatchScreen(LogDestination.ALL, name, properties)
    }

    fun dispatchScreenWithPrefix(logDestination: LogDestination,
                                 prefix: String,
                                 name: String,
                                 properties: Map<String, Any>?) {

        // Each lambda is chosen once for the destination and then applied to every matching
        // target. A kind that is not selected gets a no-op.
        val amplitudeTrack: (AmplitudeTarget) -> Unit
        val firebaseTrack: (FirebaseTarget) -> Unit

        when(logDestination) {
            LogDestination.ALL -> {
                amplitudeTrack = { it.logPrefixedScreen(prefix, name, properties) }
                // Under ALL, Firebase gets the plain logScreen without the prefix, and only
                // Amplitude sees the prefix.
                firebaseTrack = { it.logScreen(name, properties) }
            }
            LogDestination.AMPLITUDE -> {
                amplitudeTrack = { it.logPrefixedScreen(prefix, name, properties) }
                firebaseTrack = { }
            }
            LogDestination.FIREBASE -> {
                amplitudeTrack = { }
                firebaseTrack = { it.logScreen(name, properties) }
            }
        }

        // Targets that are neither AmplitudeTarget nor FirebaseTarget, such as the
        // AnalyticsTracker, receive no screen calls.
        for (target in this.targets) {
            when (target) {
                is AmplitudeTarget -> {
                    amplitudeTrack(target)
                }
                is FirebaseTarget -> {
                    firebaseTrack(target)
                }
            }
        }
    }

    fun dispatchScreen(logDestination: LogDestination,
                       name: String,
                       properties: Map<String, Any>?) {

        val amplitudeTrack: (AmplitudeTarget) -> Unit
        val firebaseTrack: (FirebaseTarget) -> Unit

        when(logDestination) {
            LogDestination.ALL -> {
                // Unlike the prefixed variant, both kinds get the same logScreen call here.
                amplitudeTrack = { it.logScreen(name, properties) }
                firebaseTrack = { it.logScreen(name, properties) }
            }
            LogDestination.AMPLITUDE -> {
                amplitudeTrack = { it.logScreen(name, properties) }
                firebaseTrack = { }
            }
            LogDestination.FIREBASE -> {
                amplitudeTrack = { }
                firebaseTrack = { it.logScreen(name, properties) }
            }
        }

        for (target in this.targets) {
            when (target) {
                is AmplitudeTarget -> {
                    amplitudeTrack(target)
                }
                is FirebaseTarget -> {
                    firebaseTrack(target)
                }
            }
        }
    }

    fun trackEvent(event: String) {
        trackEventWithProperties(event, null)
    }

    /** Properties whose value is null are left out. */
    fun trackEventWithProperties(event: String, properties: Map<String, Any?>?) {
        // Entries with null values are dropped, so {a=1, b=null} becomes {a=1}. A null map stays
        // null.
        dispatchEvent(LogDestination.ALL, event, properties?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap())
    }

    fun dispatchEvent(logDestination: LogDestination, event: String, properties: Map<String, Any>? = null) {
        val amplitudeTrack: (AmplitudeTarget) -> Unit
        val firebaseTrack: (FirebaseTarget) -> Unit
        // The AnalyticsTracker receives events only under ALL.
        val gaTrak: (AnalyticsTracker) -> Unit
        
        when(logDestination) {
            LogDestination.ALL -> {
                amplitudeTrack = { it.trackEvent(event, properties) }
                firebaseTrack = { it.trackEvent(event, properties) }
                gaTrak = { it.trackEvent(event, properties) }
            }
            LogDestination.AMPLITUDE -> {
                amplitudeTrack = { it.trackEvent(event, properties) }
                firebaseTrack = { }
                gaTrak = { }
            }
            LogDestination.FIREBASE -> {
                amplitudeTrack = { }
                firebaseTrack = { it.trackEvent(event, properties) }
                gaTrak = { }
            }
        }

        for (target in this.targets) {
            // Branch order means a target that is both AmplitudeTarget and FirebaseTarget runs
            // only the Amplitude lambda.
            when (target) {
                is AmplitudeTarget -> {
                    amplitudeTrack(target)
                }
                is FirebaseTarget -> {
                    firebaseTrack(target)
                }
                is AnalyticsTracker -> {
                    gaTrak(target)
                }
            }
        }
    }

    fun trackPrefixedEvent(prefix: String, event: String, properties: Map<String, Any>?) {
        dispatchPrefixedEvent(LogDestination.ALL, prefix, event, properties)
    }

    fun dispatchPrefixedEvent(logDestination: LogDestination, prefix: String, event: String, properties: Map<String, Any>?) {
        val amplitudeTrack: (AmplitudeTarget) -> Unit
        val firebaseTrack: (FirebaseTarget) -> Unit
        val gaTrak: (AnalyticsTracker) -> Unit

        when(logDestination) {
            LogDestination.ALL -> {
                amplitudeTrack = { it.trackPrefixedEvent(prefix, event, properties) }
                firebaseTrack = { it.trackPrefixedEvent(prefix, event, properties) }
                // The tracker gets a no-op for every destination, so prefixed events never reach
                // it.
                gaTrak = {  }
            }
            LogDestination.AMPLITUDE -> {
                amplitudeTrack = { it.trackPrefixedEvent(prefix, event, properties) }
                firebaseTrack = {  }
                gaTrak = {  }
            }
            LogDestination.FIREBASE -> {
                amplitudeTrack = { }
                firebaseTrack = { it.trackPrefixedEvent(prefix, event, properties) }
                gaTrak = {  }
            }
        }

        for (target in this.targets) {
            when (target) {
                is AmplitudeTarget -> {
                    amplitudeTrack(target)
                }
                is FirebaseTarget -> {
                    firebaseTrack(target)
                }
                is AnalyticsTracker -> {
                    gaTrak(target)
                }
            }
        }
    }

    companion object {
        /**
         * Created eagerly with the companion object. Its targets list and fields are the state
         * every caller shares.
         */
        private val sharedInstance = Analytics()

        @JvmStatic
        fun getInstance(): Analytics = sharedInstance

        /** The same shared instance, under the name the Java screens call. */
        @JvmStatic
        fun getSharedInstance(): Analytics = sharedInstance
    }

    /**
     * Selects which target kinds a dispatch reaches. No value routes to the AnalyticsTracker
     * alone, and only ALL on dispatchEvent reaches it.
     */
    enum class LogDestination {
        ALL, FIREBASE, AMPLITUDE
    }
}
