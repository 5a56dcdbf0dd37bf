/*
 * Wraps content in a Box and calls onThresholdCrossed whenever a fraction crosses the threshold;
 * FractionCalculator derives that fraction from the content's window bounds, the root's window
 * bounds and a lifecycle flag. Layout writes the bounds, an optional lifecycle observer writes
 * enabled, and an effect keyed on the fraction compares it with the last value seen. Disposal
 * reports false.
 */
package app.metro.digital.leto.metro_android.kt.presentation.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import unnamed.FractionCalculator

@Composable
fun VisibilityTracker(
    modifier: Modifier = Modifier,
    onThresholdCrossed: (Boolean) -> Unit,
    trackLifecycle: Boolean,
    content: @Composable () -> Unit
) {
    // Same tracker, but with the threshold fixed at 0.5 rather than the other overload's default
    // of 1.0.
    VisibilityTracker(modifier, 0.5f, onThresholdCrossed, trackLifecycle, content)
}

@Composable
fun VisibilityTracker(
    modifier: Modifier = Modifier,
    threshold: Float = 1.0f,
    onThresholdCrossed: (Boolean) -> Unit,
    trackLifecycle: Boolean,
    content: @Composable () -> Unit
) {
    // Keyed on the callback, so false is sent when the tracker leaves composition or when a new
    // callback instance replaces the old one.
    DisposableEffect(onThresholdCrossed) {
        onDispose { onThresholdCrossed(false) }
    }
    // All -1 is a starting value distinct from Rect.Zero until the first layout pass.
    val contentBounds = remember { mutableStateOf(Rect(-1.0f, -1.0f, -1.0f, -1.0f)) }
    val windowBounds = remember { mutableStateOf(Rect.Zero) }
    // Stays false unless trackLifecycle installs the observer below.
    val enabled = remember { mutableStateOf(false) }
    val fraction = remember {
        derivedStateOf(
            FractionCalculator(
                trackLifecycle,
                enabled,
                contentBounds,
                windowBounds
            )
        )
    }

    Box(modifier = modifier.onGloballyPositioned { cords ->
        contentBounds.value = boundsOf(cords)
        windowBounds.value = boundsOf(cords.findRootCoordinates())
    }) {
        content()
    }

    val prevFraction = remember { mutableFloatStateOf(0.0f) }
    // Reports only the moments when the visible fraction crosses the threshold
    LaunchedEffect(fraction.value) {
        // prevFraction starts at 0, so with threshold 0.5 and a first fraction of 0.7, was is
        // false, now is true, and true is reported.
        val was = prevFraction.floatValue >= threshold
        val now = fraction.value >= threshold
        if (was != now) {
            // Since was and now differ here, the comparison is true exactly when now is true.
            onThresholdCrossed(now.compareTo(was) > 0)
        }
        prevFraction.floatValue = fraction.value
    }

    if (trackLifecycle) {
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            // addObserver replays events up to the current state. ON_RESUME targets RESUMED, so
            // enabled turns true; ON_PAUSE targets STARTED, so it turns false.
            val observer = LifecycleEventObserver { _, event ->
                enabled.value = event.targetState.isAtLeast(Lifecycle.State.RESUMED)
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }
}

// Rect of the node in window coordinates
fun boundsOf(cords: LayoutCoordinates): Rect {
    // Position (10, 20) and size 100x50 give Rect(10, 20, 110, 70).
    val position = cords.localToWindow(Offset.Zero)
    val size = cords.size
    return Rect(
        position.x,
        position.y,
        position.x + size.width,
        position.y + size.height
    )
}
