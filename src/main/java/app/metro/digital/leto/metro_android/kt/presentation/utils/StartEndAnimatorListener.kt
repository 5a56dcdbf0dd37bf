package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.animation.Animator

class StartEndAnimatorListener(
    private val onStart: () -> Unit = {},
    private val onEnd: () -> Unit = {}
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }

    // onEnd does not run here. A cancelled Animator then reports end as well, so onEnd runs once.
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) {
        onStart()
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
}
