/*
 * Holds process-wide sensor fields and flags, and hands out a random UUID string that is created
 * on first request and then reused. Crash-shield guards make getAnonymousId return null while the
 * object is flagged as crashing, or when any throwable occurs.
 */
package app.events

import android.hardware.SensorManager
import com.facebook.appevents.codeless.ViewIndexer as SensorDelegate
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared sensor state and a lazily created random identifier.
 */
object DeviceIdentifier {
    /**
     * Null until the first getAnonymousId call and written only while holding this object's lock.
     */
    private var anonymousId: String? = null
    // sensor related variable
    var sensorManager: SensorManager? = null
    var sensorDelegate: SensorDelegate? = null

    val eventListener = SensorEventListener()
    /**
     * Starts true, while disabledFlag starts false.
     */
    val enabledFlag = AtomicBoolean(true)
    val disabledFlag = AtomicBoolean(false)

    /**
     * Volatile, so a write made on one thread is seen by reads on others without locking.
     */
    @Volatile
    var enabled = false

    @JvmStatic
    fun getAnonymousId(): String? {
        if (CrashShieldHandler.isObjectCrashing(DeviceIdentifier::class.java)) {
            return null
        }
        try {
            // The lock stops two first callers racing and each storing a different UUID, so every
            // caller gets the same string.
            synchronized(this) {
                if (anonymousId == null) {
                    anonymousId = UUID.randomUUID().toString()
                }
                return anonymousId as String
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, DeviceIdentifier::class.java)
            return null
        }
    }
}
