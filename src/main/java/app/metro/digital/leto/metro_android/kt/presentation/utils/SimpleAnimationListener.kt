/*
 * Adapts view Animation callbacks to two optional lambdas, one run on start and one on end.
 * Repeats are ignored, and the class is open for subclasses.
 */
package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.view.animation.Animation

open class SimpleAnimationListener(
    private val onStart: () -> Unit = {},
    private val onEnd: () -> Unit = {}
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) {
        onEnd()
    }

    override fun onAnimationStart(animation: Animation?) {
        onStart()
    }
}
