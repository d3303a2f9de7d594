/*
 * Shows live barometer and tilt readings: while in composition it registers one BaroSensorListener
 * for the pressure sensor and the accelerometer, passing it four remembered state holders that the
 * layout below reads, and leaving composition disposes the returned SensorDisposable.
 */
package com.quavoto.baroaltitude.ui

import android.hardware.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlin.math.roundToInt

@Composable
fun BaroScreen() {
    val sensorManager = LocalContext.current.getSystemService(SensorManager::class.java)!!
    val pressureHistory = remember { mutableStateListOf<Float>() }
    val pressureHpa = remember { mutableFloatStateOf(0f) }
    val hasReading = remember { mutableStateOf(false) }
    val inclineDegrees = remember { mutableFloatStateOf(0f) }
    // Keyed on sensorManager, so registration reruns only if that instance changes, not on each
    // recomposition.
    DisposableEffect(sensorManager) {
        val listener = BaroSensorListener(pressureHistory, pressureHpa, hasReading, inclineDegrees)
        for (type in intArrayOf(Sensor.TYPE_PRESSURE, Sensor.TYPE_ACCELEROMETER)) {
            val sensor = sensorManager.getDefaultSensor(type)
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
        }
        SensorDisposable(sensorManager, listener)
    }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.safeDrawingPadding()) {
            // Gated on hasReading because pressureHpa starts at 0 before any reading arrives.
            if (hasReading.value) {
                val p = pressureHpa.floatValue
                // Standard-atmosphere formula against 1013.25 hPa; for example 900 hPa gives about
                // 989 m, as the test expects.
                val altitude =
                    SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, p)
                Text("Pressure: %.1f hPa".format(p))
                Text("Altitude: %.0f m".format(altitude))
            } else {
                Text("Waiting for the barometer…")
            }
            Text("Trend: ${trendOf(pressureHistory).label}")
            Text("Incline: ${inclineDegrees.floatValue.roundToInt()}°")
        }
    }
}
