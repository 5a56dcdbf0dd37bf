/*
 * Draws a floating gamepad bubble that fades and scales in, pulses without end, can be dragged,
 * and reports taps and close clicks through callbacks. Sizes and bounds are worked out in pixels
 * from the screen density and configuration, then limited by the measured size of the full-size
 * container. The container's onSizeChanged writes its width and height into state, which restarts
 * a placement effect: on its first run it snaps the bubble to the bottom-right bound, and on later
 * runs it pulls the bubble back inside the bounds. Horizontal position is an Animatable so that
 * releasing a drag can glide the bubble to the nearest side, while vertical position is plain
 * float state.
 */
package app.metro.digital.leto.metro_android.game_web_view.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import unnamed.AppTheme
import www.metro.com.R

/**
 * onTap fires on a tap on the inner gradient circle, onClose fires from the small rim button, and
 * modifier is applied to the full-size container that fixes the drag area.
 */
@Composable
fun GameBubble(
    onTap: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Gesture callbacks such as onDrag and onDragEnd are not suspending, so calls to snapTo and
    // animateTo on the Animatable are launched in this composition-bound scope.
    val scope = rememberCoroutineScope()

    // Appearance animation of the whole bubble
    val appearScale = remember { Animatable(0f) }
    val appearAlpha = remember { Animatable(0f) }
    // Keyed on Unit, so it runs once per entry into composition. Alpha animates in a child
    // coroutine while scale animates in the effect itself, so both rise from 0 to 1 at the same
    // time with the default spec.
    LaunchedEffect(Unit) {
        launch { appearAlpha.animateTo(1f) }
        appearScale.animateTo(1f)
    }

    // All three values use the same 800 ms tween in Reverse mode, so they move together. The halo
    // grows from 0.75 to 1 while fading from 0.65 to 0.15, and the inner circle swells by 4%.
    val transition = rememberInfiniteTransition()
    val haloScale by transition.animateFloat(
        initialValue = 0.75f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(800, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "halo_scale",
    )
    val haloAlpha by transition.animateFloat(
        initialValue = 0.65f,
        targetValue = 0.15f,
        animationSpec = infiniteRepeatable(
            animation = tween(800, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "halo_alpha",
    )
    val bubbleScale by transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.04f,
        animationSpec = infiniteRepeatable(
            animation = tween(800, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "bubble_scale",
    )

    // One brush is shared by the halo and the inner circle, so both show the same three-stop
    // gradient.
    val gradientBrush =
        Brush.verticalGradient(
            listOf(
                Color(0xFF7D92FF),
                Color(0xFFFF65CB),
                Color(0xFFFFA63D),
            ),
        )

    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val bubbleSizePx = with(density) { 64.dp.toPx() }
    val marginPx = with(density) { 16.dp.toPx() }
    val closeInsetPx = with(density) { 8.dp.toPx() }
    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }
    // Worked example at density 2 with a 360dp wide screen: the bubble is 128px, the margin is
    // 32px and the inset is 16px, so edgePadding is 16px and initialX is 720 - 128 - 16 = 576.
    val edgePadding = marginPx - closeInsetPx
    val initialX = (screenWidthPx - bubbleSizePx - edgePadding).coerceAtLeast(0f)
    val initialY = (screenHeightPx - bubbleSizePx - edgePadding).coerceAtLeast(0f)

    // These start at the screen size so bounds can be computed before the first measurement.
    // onSizeChanged then replaces them with the real container size.
    val containerWidth = remember { mutableFloatStateOf(screenWidthPx) }
    val containerHeight = remember { mutableFloatStateOf(screenHeightPx) }

    // Drag bounds inside the container
    val minX = edgePadding.coerceAtLeast(0f)
    // coerceAtLeast(minX) keeps max no smaller than min. Without it, coerceIn would throw when the
    // container is narrower or shorter than the bubble plus both paddings.
    val maxX = (containerWidth.floatValue - bubbleSizePx - edgePadding).coerceAtLeast(minX)
    val minY = edgePadding.coerceAtLeast(0f)
    val maxY = (containerHeight.floatValue - bubbleSizePx - edgePadding).coerceAtLeast(minY)

    // Only X needs to be an Animatable, because only the horizontal edge snap is animated. Y is
    // changed directly during a drag.
    val offsetX = remember { Animatable(initialX) }
    val offsetY = remember { mutableFloatStateOf(initialY) }
    // Set once, by the first run of the placement effect. Until then the bubble is not composed,
    // so it never flashes at the initial screen-based position.
    val isPositioned = remember { mutableStateOf(false) }

    // Place the bubble once the container is measured and keep it inside the bounds afterwards
    LaunchedEffect(containerWidth.floatValue, containerHeight.floatValue) {
        // The effect restarts in the composition where the keys changed, so maxX and maxY here
        // already reflect the new container size. The first placement is the bottom-right corner
        // of the measured container.
        if (!isPositioned.value) {
            offsetX.snapTo(maxX)
            offsetY.floatValue = maxY
            isPositioned.value = true
        } else {
            // On later resizes the current position is clamped rather than reset, so a bubble the
            // user moved stays put unless it would fall outside.
            offsetX.snapTo(offsetX.value.coerceIn(minX, maxX))
            offsetY.floatValue = offsetY.floatValue.coerceIn(minY, maxY)
        }
    }

    Box(
        modifier =
            modifier
                .fillMaxSize()
                .onSizeChanged {
                    // Writing these states triggers recomposition, which recomputes the bounds and
                    // restarts both the placement effect and the drag handler keyed on them.
                    containerWidth.floatValue = it.width.toFloat()
                    containerHeight.floatValue = it.height.toFloat()
                },
    ) {
        if (isPositioned.value) {
            // The offset lambda and graphicsLayer read animated values during layout and draw, so
            // position and appear animations update without recomposing this box.
            Box(
                modifier =
                    Modifier
                        .offset { IntOffset(offsetX.value.roundToInt(), offsetY.floatValue.roundToInt()) }
                        .size(64.dp)
                        .graphicsLayer {
                            scaleX = appearScale.value
                            scaleY = appearScale.value
                            alpha = appearAlpha.value
                        },
                contentAlignment = Alignment.Center,
            ) {
                // Pulsating halo
                Box(
                    modifier =
                        Modifier
                            .size(64.dp)
                            .graphicsLayer {
                                scaleX = haloScale
                                scaleY = haloScale
                                alpha = haloAlpha
                            }.clip(CircleShape)
                            .background(gradientBrush),
                )
                // The 48dp box holds the draggable circle and the close button, and sits centred
                // over the 64dp pulsing halo.
                Box(
                    modifier = Modifier.size(48.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Box(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .graphicsLayer {
                                    scaleX = bubbleScale
                                    scaleY = bubbleScale
                                }.clip(CircleShape)
                                .background(gradientBrush)
                                .pointerInput(onTap) {
                                    // Keyed on onTap so that tap detection restarts when a new
                                    // callback is passed.
                                    detectTapGestures(onTap = { onTap() })
                                }.pointerInput(containerWidth.floatValue, containerHeight.floatValue) {
                                    detectDragGestures(
                                        onDragEnd = {
                                            // Snap to the nearest horizontal edge
                                            val snapLeft =
                                                offsetX.value + bubbleSizePx / 2f < containerWidth.floatValue / 2f
                                            scope.launch {
                                                offsetX.animateTo(if (snapLeft) minX else maxX)
                                            }
                                        },
                                        onDrag = { change, dragAmount ->
                                            change.consume()
                                            scope.launch {
                                                // X is clamped and snapped inside a launched
                                                // coroutine, while Y is clamped and set
                                                // synchronously. Both stay within the same bounds
                                                // that the placement effect uses.
                                                offsetX.snapTo((offsetX.value + dragAmount.x).coerceIn(minX, maxX))
                                            }
                                            offsetY.floatValue =
                                                (offsetY.floatValue + dragAmount.y).coerceIn(minY, maxY)
                                        },
                                    )
                                },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The gamepad icon is 48dp, so it fills the inner circle, and it is tinted
                        // with the theme's primary content colour.
                        Icon(
                            painter = painterResource(R.drawable.ic_game_bubble_gamepad),
                            contentDescription = null,
                            modifier = Modifier.size(48.dp),
                            tint = AppTheme.colors.contentPrimary,
                        )
                    }

                    // Close button on the bubble's rim at 45 degrees from the center
                    Box(
                        modifier =
                            Modifier
                                .align(Alignment.Center)
                                .offset(x = 16.9704f.dp, y = (-16.9704f).dp)
                                .size(24.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onClose,
                                ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The enclosing 24dp clickable box is shifted by 24·sin45° ≈ 16.97dp right
                        // and up, so its centre sits on the top-right rim of the 48dp circle. It
                        // has no ripple indication, and inside it a 16dp filled disc is drawn.
                        Box(
                            modifier =
                                Modifier
                                    .size(16.dp)
                                    .clip(CircleShape)
                                    .background(AppTheme.colors.contentPrimary),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The icon uses contentInverse so it contrasts with the contentPrimary
                            // disc behind it.
                            Icon(
                                painter = painterResource(R.drawable.ic_game_bubble_close),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = AppTheme.colors.contentInverse,
                            )
                        }
                    }
                }
            }
        }
    }
}
