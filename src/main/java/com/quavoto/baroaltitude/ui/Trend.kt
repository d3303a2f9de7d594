package com.quavoto.baroaltitude.ui

/**
 * Each constant carries its display text in label.
 */
private enum class Trend(val label: String) {
    RISING("Rising"),
    FALLING("Falling"),
    STEADY("Steady"),
}
