/*
 * Animator listener with no-op repeat and cancel, so implementers write only start and end.
 */
package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.animation.Animator

interface SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
}
