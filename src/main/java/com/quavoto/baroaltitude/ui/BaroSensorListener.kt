/*
 * Turns sensor events into Compose state that the registering code owns and reads. Pressure events
 * update the current reading, a has-reading flag and a rolling history, while accelerometer events
 * update a tilt angle; other sensor types are ignored.
 */
package com.quavoto.baroaltitude.ui

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

class BaroSensorListener internal constructor(
    private val pressureHistory: SnapshotStateList<Float>,
    private val pressureHpaDelegate: MutableFloatState,
    private val hasReadingDelegate: MutableState<Boolean>,
    private val inclineDegreesDelegate: MutableFloatState,
) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_PRESSURE -> {
                // Android pressure sensors report hPa in values[0].
                val p = event.values[0]
                pressureHpaDelegate.floatValue = p
                hasReadingDelegate.value = true
                pressureHistory.add(p)
                // Keep only the most recent 120 readings.
                if (pressureHistory.size > 120) {
                    // Each add removes at most one entry, so the list never grows past 120 and
                    // index 0 is always the oldest reading kept.
                    pressureHistory.removeAt(0)
                }
            }
            Sensor.TYPE_ACCELEROMETER -> {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]
                // Pitch of the device's y axis from horizontal (0° = flat, 90° = upright).
                val horizontal = sqrt((x * x + z * z).toDouble())
                val pitch =
                    Math.toDegrees(atan2(y.toDouble(), horizontal)).toFloat()
                // abs folds upside-down tilt into the same range, so the angle stays in 0–90°: y =
                // 9.8, x = z = 0 gives 90°.
                inclineDegreesDelegate.floatValue = abs(pitch)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
