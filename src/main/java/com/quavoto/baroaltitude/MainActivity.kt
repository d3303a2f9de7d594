/*
 * Entry activity: draws edge to edge and hosts the Compose UI, placing BaroScreen inside the app's
 * dark theme.
 */
package com.quavoto.baroaltitude

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import com.quavoto.baroaltitude.ui.BaroScreen
import com.quavoto.baroaltitude.ui.theme.DunnBaroTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent so the window already draws behind the system bars when the
        // content is set.
        enableEdgeToEdge()
        setContent {
            DunnBaroTheme {
                BaroScreen()
            }
        }
    }
}
