// Stand-in for androidx.compose.ui.platform.LocalContext, which is not served here.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("No LocalContext") }
