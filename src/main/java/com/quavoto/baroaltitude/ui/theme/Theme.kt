/*
 * Supplies one fixed dark Material 3 color scheme, with no light or dynamic variant, and applies
 * it to whatever content the theme wraps.
 */
package com.quavoto.baroaltitude.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Built once when the file loads; color slots not listed keep darkColorScheme's defaults.
 */
private val DarkColors =
  darkColorScheme(
      primary = Color(0xFF22D3EE),
      onPrimary = Color(0xFF0B1220),
      secondary = Color(0xFF67E8F9),
      tertiary = Color(0xFFA5F3FC),
      background = Color(0xFF0B1220),
      onBackground = Color(0xFFE2E8F0),
      surface = Color(0xFF111827),
      onSurface = Color(0xFFE2E8F0),
      surfaceVariant = Color(0xFF1E293B),
  )

/**
 * App theme: dark slate background with cyan accents.
 *
 * @param content UI content wrapped in [MaterialTheme].
 */
@Composable
fun DunnBaroTheme(
  content: @Composable () -> Unit,
) {
  MaterialTheme(colorScheme = DarkColors, content = content)
}
