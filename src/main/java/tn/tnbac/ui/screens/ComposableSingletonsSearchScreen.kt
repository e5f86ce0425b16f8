/*
 * Keeps fixed pieces of search UI as shared lambdas: a white close icon, a centred hint line, a
 * Lottie cactus animation that plays once, and a list spacer, plus four bodies that emit nothing.
 * Fields typed Function2<Composer, Int, Unit> are wrapped by composableLambdaInstance, each under
 * its own fixed key. The two LazyItemScope lambdas are plain values with a list-item receiver, so
 * only lazy list content can invoke them. Every field is built once when the object loads and is
 * then reused.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import tn.tnbac.R
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

object `ComposableSingletons$SearchScreenKt` {
    /**
     * Draws the icon at 30 dp, tinted white. The string "Close" is the content description that
     * accessibility services read out.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1980093002, false) @Composable {
        Icon(Icons.Filled.Close, "Close", Modifier.size(30.dp), Color.White)
    } as Function2<Composer, Int, Unit>
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-545177032, false) @Composable {
        // With fillMaxSize, TextAlign.Center centres the line across all the space the caller
        // gives it. The explicit zero start padding adds no offset.
        Text(
            text = "\uD83E\uDDD0 نلوّج على ...",
            modifier = Modifier.fillMaxSize().padding(start = 0.dp),
            color = marine,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = tajawal,
            textAlign = TextAlign.Center
        )
    } as Function2<Composer, Int, Unit>
    /**
     * The composition loads from a raw resource and stays null until loading finishes, and during
     * that time nothing is drawn. Vertically the item takes 36 dp of top padding plus a 170 dp
     * height, 206 dp in all.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.empty_cactus_marine))
        // Plays the cactus animation a single time.
        val progress by animateLottieCompositionAsState(composition, iterations = 1)
        LottieAnimation(
            composition,
            { progress },
            modifier = Modifier.padding(top = 36.dp).height(170.dp).fillMaxWidth()
        )
    }
    /**
     * A list item whose only content is a 60 dp tall blank gap.
     */
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(60.dp))
    }
    /**
     * All four of these bodies are empty, so invoking any of them emits no UI, although each keeps
     * its own key.
     */
    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-1406742763, false) @Composable {
    } as Function2<Composer, Int, Unit>
    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-1221948885, false) @Composable {
    } as Function2<Composer, Int, Unit>
    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-929362702, false) @Composable {
    } as Function2<Composer, Int, Unit>
    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(-1786541724, false) @Composable {
    } as Function2<Composer, Int, Unit>
}
