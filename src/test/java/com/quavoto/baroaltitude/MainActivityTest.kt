/*
 * Robolectric tests that drive MainActivity through a shadow SensorManager: they register a fake
 * barometer and accelerometer, route Compose content into the test rule, push sensor events to
 * whatever listeners the screen registered and check the shown text. Launch keeps the default
 * composeHost, which opens a desktop window, and blocks until that window is closed.
 */
package com.quavoto.baroaltitude

import android.hardware.*
import androidx.activity.compose.composeHost
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.*
import java.awt.Window
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val rule = createComposeRule()
    private val sensors =
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
    private val barometer = sensor(Sensor.TYPE_PRESSURE)
    private val accelerometer = sensor(Sensor.TYPE_ACCELEROMETER)
    private val app = Robolectric.buildActivity(MainActivity::class.java)

    private fun sensor(type: Int) =
        SensorBuilder.newBuilder().setType(type).build().also(sensors::addSensor)

    // Sends one event to every registered listener, then asserts the screen shows the expected
    // text.
    private fun feed(shows: String, sensor: Sensor, vararg values: Float) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build())
        rule.onNodeWithText(shows).assertExists()
    }

    @Before
    fun launch() {
        // Assigned before setup() so any setContent call during setup renders into the test rule
        // instead of a desktop window.
        composeHost = { rule.setContent(it) }
        app.setup()
    }

    @Test
    fun launchWaitsForTheBarometerWithTheAppsLabelIconAndTheme() {
        rule.onNodeWithText("Waiting for the barometer…").assertExists()
        assertEquals("Dunn Baro Altitude", app.get().title)
        assertEquals(R.drawable.ic_launcher, app.get().applicationInfo.icon)
        assertEquals(R.style.Theme_DunnBaroAltitude, app.get().applicationInfo.theme)
    }

    @Test
    fun pressureShowsEachReading() = feed("Pressure: 1000.0 hPa", barometer, 1000f)

    @Test
    fun altitudeMatchesThePressure() = feed("Altitude: 989 m", barometer, 900f)

    @Test
    fun trendComparesNewestWithOldestOfTheLast120Readings() {
        feed("Trend: Steady", barometer, 1000f)
        feed("Trend: Rising", barometer, 1001f)
        feed("Trend: Falling", barometer, 999f)
        // Readings 1000, 1001 and 999 plus 117 of 1000.1 make 120, so oldest 1000 against newest
        // 1000.1 reads Steady; the next reading pushes 1000 out, the oldest becomes 1001, and
        // 1000.1 reads as Falling.
        repeat(117) { feed("Trend: Steady", barometer, 1000.1f) }
        feed("Trend: Falling", barometer, 1000.1f)
    }

    @Test
    fun inclineFoldsTiltEitherWay() {
        // The expected 30° is the angle whose tangent is 4.9/8.5, and the negative y reading must
        // give the same value.
        feed("Incline: 30°", accelerometer, 0f, 4.9f, 8.5f)
        feed("Incline: 30°", accelerometer, 0f, -4.9f, 8.5f)
    }

    @Test
    fun destroyingTheActivityStopsListening() {
        // Destroying sets contentShown to false, which removes the screen from composition so its
        // DisposableEffect is disposed before the listener list is checked.
        app.destroy()
        rule.waitForIdle()
        assertTrue(sensors.listeners.isEmpty())
    }
}

@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun run() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        while (Window.getWindows().any { it.isShowing }) Thread.sleep(100)
    }
}
