// Stand-in for androidx.activity.compose (not served here): a Compose for Desktop window.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.*
import androidx.compose.ui.awt.ComposeWindow
import androidx.compose.ui.platform.LocalContext
import javax.swing.SwingUtilities

var composeHost: (@Composable () -> Unit) -> Unit = { content ->
    System.setProperty("java.awt.headless", "false")
    SwingUtilities.invokeAndWait {
        ComposeWindow().apply {
            setContent { content() }
            setSize(400, 600)
            isVisible = true
        }
    }
}

/**
 * Unlike androidx, has no parent parameter and renders through composeHost.
 */
fun ComponentActivity.setContent(content: @Composable () -> Unit) = composeHost {
    if (contentShown.value) CompositionLocalProvider(LocalContext provides this, content = content)
}
