package com.quavoto.baroaltitude.ui

/**
 * Each constant carries its display text in label.
 */
enum class Trend(val label: String) {
    RISING("Rising"),
    FALLING("Falling"),
    STEADY("Steady"),
}

// Within 0.2 hPa (under 2 m), a change is a phone barometer's noise, not a trend.
private const val STEADY_BAND_HPA = 0.2f

fun trendOf(history: List<Float>): Trend {
    val change = if (history.size < 2) 0f else history.last() - history.first()
    return when {
        change > STEADY_BAND_HPA -> Trend.RISING
        change < -STEADY_BAND_HPA -> Trend.FALLING
        else -> Trend.STEADY
    }
}
