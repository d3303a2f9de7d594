// Stand-in for androidx.activity, which is not served here.
package androidx.activity

import android.app.Activity
import android.graphics.Color
import androidx.compose.runtime.mutableStateOf

open class ComponentActivity : Activity() {
    internal val contentShown = mutableStateOf(true)

    override fun onDestroy() {
        contentShown.value = false
        super.onDestroy()
    }
}

/**
 * Unlike androidx, accepts no system bar style arguments.
 */
fun ComponentActivity.enableEdgeToEdge() = window.run {
    setDecorFitsSystemWindows(false)
    statusBarColor = Color.TRANSPARENT
    navigationBarColor = Color.TRANSPARENT
}
