/*
 * Turns pointer input on the video into tap detection: each invocation runs TapGestureDetectorKt.f
 * on the scope with a VideoTapCallback bound to the state.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import androidx.compose.foundation.gestures.TapGestureDetectorKt
import androidx.compose.ui.input.pointer.PointerInputEventHandler

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import unnamed.VideoPlayerState
import unnamed.VideoTapCallback
import unnamed.mt7

class VideoTapGestureHandler(val state: VideoPlayerState) : PointerInputEventHandler {
    override fun invoke(
        scope: mt7,
        continuation: Continuation<in Unit>
    ): Any? {
        val result = TapGestureDetectorKt.f(scope, null, VideoTapCallback(state, 1), continuation, 7)
        // A suspended result is passed up unchanged; any other result becomes Unit.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }
}
