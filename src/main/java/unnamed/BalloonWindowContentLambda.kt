/*
 * Composable content for a balloon window: it shows a help icon whose action carries the captured
 * alignment ref, both offsets and the window itself.
 */
package unnamed

import androidx.compose.runtime.Composer
import app.metro.ds.product.HelpIcon
import com.skydoves.balloon.compose.BalloonWindow
import kotlin.jvm.internal.Ref

class BalloonWindowContentLambda(
    val alignment: Ref.FloatRef,
    val startOffset: Float,
    val endOffset: Float
) : ComposableBlock<BalloonWindow, Composer, Int, Unit> {
    override fun invoke(balloonWindow: BalloonWindow, composer: Composer, i: Int) {
        var changed = i
        // Record whether the window argument changed since the last composition.
        if ((changed and 6) == 0) {
            // Only when bits 2 and 4 of the incoming flags are both clear is one of them set: 4 if
            // composer.J returns true for the window, and 2 otherwise.
            changed = changed or if (composer.J(balloonWindow)) 4 else 2
        }
        // With i = 0 the test holds either way, since 4 and 19 is 0 and 2 and 19 is 2. It fails
        // only when the masked flags equal 18, for example i = 16 with J false. In that case D is
        // called instead of drawing the icon.
        if (composer.n(changed and 1, (changed and 19) != 18)) {
            HelpIcon(
                BalloonAlignmentAction(
                    alignment,
                    startOffset,
                    endOffset,
                    balloonWindow
                ),
                composer,
                0
            )
        } else {
            composer.D()
        }
    }
}
