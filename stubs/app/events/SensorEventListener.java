// Stand-in for the Facebook SDK's shake listener of codeless indexing (ViewIndexingTrigger, which
// Kotlin code can't name), under the compiled name DeviceIdentifier uses: hands each sensor event
// on to a ViewIndexingTrigger.
package app.events;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.facebook.appevents.codeless.ViewIndexingTrigger;

public final class SensorEventListener implements android.hardware.SensorEventListener {
    private final ViewIndexingTrigger trigger = new ViewIndexingTrigger();

    @Override
    public void onSensorChanged(SensorEvent event) {
        trigger.onSensorChanged(event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        trigger.onAccuracyChanged(sensor, accuracy);
    }
}
