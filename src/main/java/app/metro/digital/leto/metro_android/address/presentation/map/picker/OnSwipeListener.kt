/*
 * Turns touches on a view into vertical swipe and tap callbacks through a GestureDetector, and
 * subclasses override the open hooks. A fling counts as a swipe only when both its vertical
 * distance and its vertical velocity exceed 100. Positive Y movement means down the screen: a
 * 150-pixel downward fling at 300 calls onSwipeBottom.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import app.metro.digital.leto.metro_android.helpers.orFalse
import kotlin.math.abs

open class OnSwipeListener(context: Context) : OnTouchListener {

    private val gestureDetector = GestureDetector(context, GestureListener())

    override fun onTouch(v: View?, event: MotionEvent?): Boolean =
        event?.let { gestureDetector.onTouchEvent(it) }.orFalse()

    open fun onSwipeTop() {}

    open fun onSwipeBottom() {}

    open fun onClick() {}

    @Suppress("MagicNumber")
    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true here lets the detector keep following the gesture, so flings and taps can
         * be detected.
         */
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            val distanceY = e2.y - e1.y
            if (abs(distanceY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                if (distanceY > ZERO) {
                    onSwipeBottom()
                } else {
                    onSwipeTop()
                }
            }
            // Consumes every fling, even one too short or slow to count as a swipe.
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onClick()
            return super.onSingleTapUp(e)
        }
    }

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
        private const val ZERO = 0
    }
}
