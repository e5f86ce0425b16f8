/*
 * Starts the app by setting up Paper storage and Firebase Analytics, then drawing the navigation
 * graph inside a themed, full-width surface. DefaultPreview renders Greeting in the same theme for
 * the design-time preview.
 */
package tn.tnbac

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import io.paperdb.Paper
import tn.tnbac.ui.navigations.navGraph
import tn.tnbac.ui.theme.TNBac2023Theme
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.whiteBG

class MainActivity : ComponentActivity() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paper has to be set up before its storage is used, so this runs before setContent builds
        // any screen.
        Paper.init(this)
        firebaseAnalytics = Firebase.analytics
        setContent {
            // rememberNavController keeps the same controller across recompositions, so the
            // navigation back stack is not reset each time the content redraws.
            val controller = rememberNavController()
            // content is not the theme's last parameter, so it is passed by name
            TNBac2023Theme(
                statusBarColor = marine,
                navigationBarColor = marine,
                darkStatusBarIcons = true,
                content = {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = whiteBG
                    ) {
                        navGraph(controller)
                    }
                }
            )
        }
    }
}

@Composable
fun Greeting(name: String) {
    androidx.compose.material.Text(text = "Hello $name!")
}

@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    // Only content is passed here, so the theme's other parameters keep their defaults, unlike the
    // bar colours and icon settings given in onCreate.
    TNBac2023Theme(
        content = {
            Greeting(
                "Android"
            )
        }
    )
}
