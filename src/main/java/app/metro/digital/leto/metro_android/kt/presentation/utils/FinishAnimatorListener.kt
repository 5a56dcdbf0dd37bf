/*
 * Runs one callback when an Animator ends or is cancelled. Start is ignored, and repeat keeps the
 * no-op from SimpleAnimatorListener.
 */
package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.animation.Animator

open class FinishAnimatorListener(
    private val onFinish: () -> Unit
) : SimpleAnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        onFinish()
    }

    override fun onAnimationCancel(animation: Animator) {
        onFinish()
    }

    override fun onAnimationStart(animation: Animator) = Unit
}
