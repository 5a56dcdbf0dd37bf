package unnamed

import android.graphics.BlurMaskFilter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * A shadow of [color] behind the element's bounds, blurred by [blurRadius] pixels and reaching
 * [spread] pixels past its top edge (the manual quantity input stands at the screen's bottom).
 */
fun Modifier.coloredShadow(color: Color, blurRadius: Float, spread: Float): Modifier = drawBehind {
    val paint = Paint()
    // BlurMaskFilter rejects a radius of 0, so a zero radius draws a sharp edge.
    if (blurRadius > 0f) {
        paint.asFrameworkPaint().maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
    }
    paint.asFrameworkPaint().color = color.toArgb()
    drawIntoCanvas { it.drawRect(0f, -spread / 2, size.width, size.height, paint) }
}

/** This length in the screen's pixels. */
@Composable
fun Dp.toPixels(): Float = with(LocalDensity.current) { toPx() }
