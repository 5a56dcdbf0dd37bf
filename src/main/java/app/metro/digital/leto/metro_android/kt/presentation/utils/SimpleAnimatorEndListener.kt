/*
 * Base Animator listener where subclasses supply only the end handler; start, repeat and cancel
 * are no-ops.
 */
package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.animation.Animator

abstract class SimpleAnimatorEndListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit

    abstract override fun onAnimationEnd(animation: Animator)

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
