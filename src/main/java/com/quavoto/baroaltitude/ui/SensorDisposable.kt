/*
 * Unregisters the listener from the sensor manager when the Compose effect that returned it is
 * disposed.
 */
package com.quavoto.baroaltitude.ui

import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult

class SensorDisposable(
    private val sensorManager: SensorManager,
    private val listener: BaroSensorListener,
) : DisposableEffectResult {
    override fun dispose() {
        sensorManager.unregisterListener(listener)
    }
}
