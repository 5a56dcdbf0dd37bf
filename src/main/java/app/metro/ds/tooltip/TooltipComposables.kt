/*
 * Compose tooltips built on the Balloon library. MetroTooltipBox sets a balloon's padding, arrow,
 * corners, margins and colour from the style and hands the window to the anchor. TextTooltip
 * supplies a text body, dark on the white PRIMARY background and white on the dark SECONDARY one,
 * and shows the balloon above its anchor after a completed tap.
 */
@file:JvmName("TooltipComposables")

package app.metro.ds.tooltip

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.metro.ds.theme.DsColors
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.compose.setBackgroundColor

/** A tooltip showing [text] above the anchor [content] when the anchor is tapped. */
@Composable
fun TextTooltip(
    text: String,
    style: MetroTooltip.Style,
    content: @Composable (BalloonWindow) -> Unit,
) = MetroTooltipBox(
    style = style,
    anchor = { window ->
        // The anchor's own click handling still runs: the tap is only observed here.
        Box(
            Modifier.pointerInput(window) {
                // Runs once per gesture and restarts when the window key changes; the Initial pass
                // sees each event before the anchor's children do.
                awaitEachGesture {
                    awaitFirstDown(pass = PointerEventPass.Initial)
                    // A null result means the gesture was cancelled, so only a press that ends in
                    // a release shows the tooltip.
                    if (waitForUpOrCancellation(PointerEventPass.Initial) != null) window.showAlignTop()
                }
            },
        ) {
            // The anchor content gets the window as well, so it can show or dismiss the balloon
            // itself.
            content(window)
        }
    },
    content = {
        Text(
            text = text,
            color = if (style == MetroTooltip.Style.PRIMARY) DsColors.textPrimary else Color.White,
            fontSize = 13.sp,
        )
    },
)

/**
 * A tooltip card with [content] for [anchor], which shows it through the balloon window it is
 * given; the card keeps [offsetProvider] pixels from the anchor.
 */
@Composable
fun MetroTooltipBox(
    style: MetroTooltip.Style,
    anchor: @Composable (BalloonWindow) -> Unit,
    content: @Composable () -> Unit,
    offsetProvider: () -> Int = { 0 },
) {
    val background = if (style == MetroTooltip.Style.PRIMARY) DsColors.tooltipPrimary else DsColors.tooltipSecondary
    val density = LocalDensity.current
    // The builder is remembered with the background colour as its key. offsetProvider is called
    // inside the builder block, so its value is taken when the builder is built, not each time the
    // balloon shows.
    val builder = rememberBalloonBuilder(background) {
        // Pixel sizes are rounded: at density 2.625, 12.dp gives 32 px, while the corner radius
        // keeps the exact float.
        with(density) {
            setPaddingLeft(12.dp.roundToPx())
            setPaddingRight(12.dp.roundToPx())
            setPaddingTop(8.dp.roundToPx())
            setPaddingBottom(8.dp.roundToPx())
            setArrowSize(8.dp.roundToPx())
            setCornerRadius(8.dp.toPx())
        }
        setMarginTop(offsetProvider())
        setMarginBottom(offsetProvider())
        setBackgroundColor(background)
        setDismissWhenTouchOutside(true)
    }
    Balloon(builder = builder, balloonContent = content, content = anchor)
}
